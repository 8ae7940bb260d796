// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Verifier extends NullProvider {
    public Verifier(Object... deps) {
    }
}
