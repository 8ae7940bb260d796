// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ScopeMetadataListenerFactory extends NullProvider {
    public ScopeMetadataListenerFactory(Object... deps) {
    }
}
