// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class yg0 extends NullProvider {
    public yg0(Object p0) {
    }
}
