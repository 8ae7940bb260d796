// Stand-in for a Google Mobile Ads internal.
package config;

public class ConfigSourceModuleBuilder {
}
