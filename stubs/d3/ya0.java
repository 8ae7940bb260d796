// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class ya0 extends NullProvider {
    public ya0(Object... deps) {
    }
}
