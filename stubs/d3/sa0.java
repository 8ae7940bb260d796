// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class sa0 extends NullProvider {
    public sa0(Object... deps) {
    }
}
