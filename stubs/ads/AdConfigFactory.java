// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdConfigFactory extends NullProvider {
    public AdConfigFactory(Object p0) {
    }
}
