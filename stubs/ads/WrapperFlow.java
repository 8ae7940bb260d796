// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WrapperFlow extends NullProvider {
    public WrapperFlow(Object p0) {
    }
}
