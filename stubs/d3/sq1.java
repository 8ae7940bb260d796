// Stand-in for a Google Mobile Ads internal.
package d3;

public class sq1 {
    public sq1(int p0) {
    }

    public void t(Object p0) {
    }

    public void u(Object p0) {
    }

    public tq1 v() {
        return null;
    }
}
