// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class ho0 extends NullProvider {
    public ho0(Object... deps) {
    }
}
