// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class xd0 extends NullProvider {
    public xd0(Object... deps) {
    }
}
