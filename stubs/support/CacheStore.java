// Stand-in for a Google Mobile Ads internal.
package support;

public class CacheStore {
    public static Object empty;
}
