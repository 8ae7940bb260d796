// Stand-in for a Google Mobile Ads internal.
package d3;

public class qc0 {
    public qc0(Object p0, int p1) {
    }
}
