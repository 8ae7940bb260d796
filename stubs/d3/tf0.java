// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class tf0 extends NullProvider {
    public tf0(Object... deps) {
    }
}
