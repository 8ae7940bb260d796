// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class go0 extends NullProvider {
    public go0(Object p0) {
    }
}
