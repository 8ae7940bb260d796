// Stand-in for a Google Mobile Ads internal.
package ads;

public class TrackInfo {
    public Format format;
}
