// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class do0 extends NullProvider {
    public do0(Object... deps) {
    }
}
