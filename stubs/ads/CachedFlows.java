// Stand-in for a Google Mobile Ads internal.
package ads;

public class CachedFlows {
    public static Flow of(Object p0) {
        return null;
    }
}
