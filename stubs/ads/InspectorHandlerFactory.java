// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InspectorHandlerFactory extends NullProvider {
    public InspectorHandlerFactory(Object... deps) {
    }
}
