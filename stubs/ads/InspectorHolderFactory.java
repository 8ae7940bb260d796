// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InspectorHolderFactory extends NullProvider {
    public InspectorHolderFactory(Object... deps) {
    }
}
