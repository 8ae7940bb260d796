// Stand-in for a Google Mobile Ads internal.
package registry;

public class ModuleRegistry {
}
