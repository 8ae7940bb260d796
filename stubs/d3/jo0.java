// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class jo0 extends NullProvider {
    public jo0(Object... deps) {
    }
}
