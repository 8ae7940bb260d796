// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SourceFlowFactory extends NullProvider {
    public SourceFlowFactory(Object... deps) {
    }
}
