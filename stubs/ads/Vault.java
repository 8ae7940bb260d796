// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Vault extends NullProvider {
    public Vault(Object... deps) {
    }
}
