// Stand-in for a Google Mobile Ads internal.
package d3;

public class pc0 {
    public pc0(Object p0, int p1) {
    }
}
