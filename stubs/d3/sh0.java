// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class sh0 extends NullProvider {
    public sh0(Object... deps) {
    }
}
