// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WrapperFactory extends NullProvider {
    public WrapperFactory(Object... deps) {
    }
}
