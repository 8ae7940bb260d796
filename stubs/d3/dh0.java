// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class dh0 extends NullProvider {
    public dh0(Object... deps) {
    }
}
