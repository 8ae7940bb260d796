// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class IdWrapperFactory extends NullProvider {
    public IdWrapperFactory(Object... deps) {
    }
}
