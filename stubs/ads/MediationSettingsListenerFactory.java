// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MediationSettingsListenerFactory extends NullProvider {
    public MediationSettingsListenerFactory(Object... deps) {
    }
}
