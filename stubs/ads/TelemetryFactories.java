// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TelemetryFactories extends NullProvider {
    public TelemetryFactories(Object... deps) {
    }
}
