// Stand-in for a Google Mobile Ads internal.
package d3;

public class um0 {
    public um0(Object p0) {
    }
}
