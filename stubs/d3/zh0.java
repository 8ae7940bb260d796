// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class zh0 extends NullProvider {
    public zh0(Object... deps) {
    }
}
