// Stand-in for a Google Mobile Ads internal.
package ads;

public class SignalMessage {
    public static void setIdValue(Object p0, long p1) {
    }
}
