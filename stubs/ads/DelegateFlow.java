// Stand-in for a Google Mobile Ads internal.
package ads;

public class DelegateFlow extends NullProvider {
    public DelegateFlow() {
    }

    public DelegateFlow(Object p0, Object p1, int p2) {
    }

    public static void setDelegate(Object p0, Object p1) {
    }
}
