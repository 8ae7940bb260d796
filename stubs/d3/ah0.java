// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class ah0 extends NullProvider {
    public ah0(Object p0) {
    }
}
