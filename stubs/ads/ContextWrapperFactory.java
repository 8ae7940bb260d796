// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextWrapperFactory extends NullProvider {
    public ContextWrapperFactory(Object p0) {
    }
}
