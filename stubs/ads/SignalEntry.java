// Stand-in for a Google Mobile Ads internal.
package ads;

public class SignalEntry {
    public SignalEntry(Object p0, Object p1) {
    }
}
