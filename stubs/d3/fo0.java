// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class fo0 extends NullProvider {
    public fo0(Object... deps) {
    }
}
