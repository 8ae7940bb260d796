// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RemoteConfigFactory extends NullProvider {
    public RemoteConfigFactory(Object... deps) {
    }
}
