// Stand-in for a Google Mobile Ads internal.
package modules;

public class CacheModule {
    public static Object DEFAULT_PROVIDER;
}
