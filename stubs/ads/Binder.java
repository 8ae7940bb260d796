// Stand-in for a Google Mobile Ads internal.
package ads;

public class Binder {
    public Binder(Object p0, Object p1, int p2) {
    }
}
