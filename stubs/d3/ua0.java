// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class ua0 extends NullProvider {
    public ua0(Object... deps) {
    }
}
