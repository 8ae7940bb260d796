// Stand-in for a Google Mobile Ads internal.
package ads;

public class SessionFactory {
    public SessionFactory(Object p0, Object p1, Object p2, int p3) {
    }

    public SessionFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }
}
