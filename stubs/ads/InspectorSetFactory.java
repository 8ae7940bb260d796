// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InspectorSetFactory extends NullProvider {
    public InspectorSetFactory(Object... deps) {
    }
}
