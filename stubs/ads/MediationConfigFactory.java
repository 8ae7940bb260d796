// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MediationConfigFactory extends NullProvider {
    public MediationConfigFactory(Object p0) {
    }
}
