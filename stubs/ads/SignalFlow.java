// Stand-in for a Google Mobile Ads internal.
package ads;

public class SignalFlow {
    public SignalFlow(Object p0) {
    }
}
