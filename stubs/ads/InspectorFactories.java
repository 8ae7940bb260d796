// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InspectorFactories extends NullProvider {
    public InspectorFactories(Object... deps) {
    }
}
