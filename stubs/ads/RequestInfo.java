// Stand-in for a Google Mobile Ads internal.
package ads;

public class RequestInfo {
    public RequestInfo(Object p0, String p1, Object p2, Object p3, String p4) {
    }
}
