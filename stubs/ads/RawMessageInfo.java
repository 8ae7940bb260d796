// Stand-in for a Google Mobile Ads internal.
package ads;

public class RawMessageInfo {
    public RawMessageInfo(Object p0, String p1, Object[] p2) {
    }
}
