// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MediationAdapterFactory extends NullProvider {
    public MediationAdapterFactory(Object p0) {
    }
}
