// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MediationListenerFactory extends NullProvider {
    public MediationListenerFactory(Object... deps) {
    }
}
