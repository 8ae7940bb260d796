// Stand-in for a Google Mobile Ads internal.
package ads;

public class VideoSetFactory {
    public VideoSetFactory(Object p0, int p1) {
    }
}
