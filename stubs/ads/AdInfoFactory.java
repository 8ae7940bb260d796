// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdInfoFactory extends NullProvider {
    public AdInfoFactory(Object p0) {
    }
}
