// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Hub extends NullProvider {
    public Hub(Object... deps) {
    }
}
