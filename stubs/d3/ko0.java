// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class ko0 extends NullProvider {
    public ko0(Object p0) {
    }
}
