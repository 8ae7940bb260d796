// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InspectorWrapperFactory extends NullProvider {
    public InspectorWrapperFactory(Object... deps) {
    }
}
