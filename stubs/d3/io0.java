// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class io0 extends NullProvider {
    public io0(Object... deps) {
    }
}
