// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SourceFlowProvider extends NullProvider {
    public SourceFlowProvider(Object... deps) {
    }
}
