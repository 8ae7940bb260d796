// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RegistryAdapter extends NullProvider {
    public RegistryAdapter(Object p0) {
    }
}
