// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class IdSetFactory extends NullProvider {
    public IdSetFactory(Object... deps) {
    }
}
