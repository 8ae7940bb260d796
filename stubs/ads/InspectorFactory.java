// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InspectorFactory extends NullProvider {
    public InspectorFactory(Object... deps) {
    }
}
