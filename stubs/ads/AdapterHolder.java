// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdapterHolder extends NullProvider {
    public AdapterHolder(Object p0) {
    }
}
