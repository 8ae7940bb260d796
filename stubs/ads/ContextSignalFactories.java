// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextSignalFactories extends NullProvider {
    public ContextSignalFactories(Object... deps) {
    }
}
