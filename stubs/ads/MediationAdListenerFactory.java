// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MediationAdListenerFactory extends NullProvider {
    public MediationAdListenerFactory(Object... deps) {
    }
}
