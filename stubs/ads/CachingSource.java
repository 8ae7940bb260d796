// Stand-in for a Google Mobile Ads internal.
package ads;

public class CachingSource {
    public static Source wrap(Object p0) {
        return null;
    }
}
