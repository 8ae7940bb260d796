// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextSignalsFactory extends NullProvider {
    public ContextSignalsFactory(Object... deps) {
    }
}
