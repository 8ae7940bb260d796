// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdRequestFactory extends NullProvider {
    public AdRequestFactory(Object... deps) {
    }
}
