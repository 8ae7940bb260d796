// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class ab0 extends NullProvider {
    public ab0(Object... deps) {
    }
}
