// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class rh0 extends NullProvider {
    public rh0(Object... deps) {
    }
}
