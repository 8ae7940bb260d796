// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class IdFactory extends NullProvider {
    public IdFactory(Object p0) {
    }
}
