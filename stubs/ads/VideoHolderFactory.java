// Stand-in for a Google Mobile Ads internal.
package ads;

public class VideoHolderFactory {
    public VideoHolderFactory(Object p0, int p1) {
    }
}
