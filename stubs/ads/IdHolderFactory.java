// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class IdHolderFactory extends NullProvider {
    public IdHolderFactory(Object p0) {
    }
}
