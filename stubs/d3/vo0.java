// Stand-in for a Google Mobile Ads internal.
package d3;

public class vo0 {
    public Object b;
    public Object c;

    public vo0(int p0, int p1) {
    }

    public void a(Object p0) {
    }

    public void b(Object p0) {
    }

    public yc2 c() {
        return null;
    }
}
