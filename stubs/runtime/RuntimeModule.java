// Stand-in for a Google Mobile Ads internal.
package runtime;

public class RuntimeModule {
    public static Object cacheSource;
    public static Object configSource;
}
