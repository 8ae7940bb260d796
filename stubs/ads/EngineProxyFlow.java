// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class EngineProxyFlow extends NullProvider {
    public EngineProxyFlow(Object... deps) {
    }
}
