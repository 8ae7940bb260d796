// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ComponentResolver extends NullProvider {
    public ComponentResolver(Object... deps) {
    }
}
