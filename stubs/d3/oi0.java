// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class oi0 extends NullProvider {
    public oi0(Object... deps) {
    }
}
