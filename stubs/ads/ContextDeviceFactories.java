// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextDeviceFactories extends NullProvider {
    public ContextDeviceFactories(Object... deps) {
    }
}
