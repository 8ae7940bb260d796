// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class vt0 extends NullProvider {
    public vt0(Object p0) {
    }
}
