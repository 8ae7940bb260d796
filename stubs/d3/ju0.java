// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class ju0 extends NullProvider {
    public ju0(Object... deps) {
    }
}
