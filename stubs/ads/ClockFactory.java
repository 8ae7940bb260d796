// Stand-in for a Google Mobile Ads internal.
package ads;

public class ClockFactory {
    public ClockFactory(Object p0, int p1) {
    }
}
