// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Monitor extends NullProvider {
    public Monitor(Object... deps) {
    }
}
