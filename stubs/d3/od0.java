// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class od0 extends NullProvider {
    public od0(Object... deps) {
    }
}
