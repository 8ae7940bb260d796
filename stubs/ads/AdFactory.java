// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdFactory extends NullProvider {
    public AdFactory(Object... deps) {
    }
}
