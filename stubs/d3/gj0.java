// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class gj0 extends NullProvider {
    public gj0(Object p0) {
    }
}
