// Stand-in for a Google Mobile Ads internal.
package base;

public class StaticModule {
    public static Object rendererOptions;
    public static Object storageSource;
    public static Object timeoutSource;
}
