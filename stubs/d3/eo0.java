// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class eo0 extends NullProvider {
    public eo0(Object... deps) {
    }
}
