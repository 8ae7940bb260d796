// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextInfoFactory extends NullProvider {
    public ContextInfoFactory(Object... deps) {
    }
}
