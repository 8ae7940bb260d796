// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class bh0 extends NullProvider {
    public bh0(Object p0) {
    }
}
