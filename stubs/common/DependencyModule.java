// Stand-in for a Google Mobile Ads internal.
package common;

public class DependencyModule {
    public static Object baseSignalSource;
    public static Object defaultOptions;
}
