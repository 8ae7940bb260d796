// Stand-in for a Google Mobile Ads internal.
package ads;

public class LoaderFactory {
    public LoaderFactory(Object p0, Object p1, Object p2, int p3) {
    }

    public LoaderFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }
}
