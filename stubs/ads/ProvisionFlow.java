// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ProvisionFlow extends NullProvider {
    public ProvisionFlow(Object... deps) {
    }
}
