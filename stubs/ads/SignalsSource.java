// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SignalsSource extends NullProvider {
    public SignalsSource(Object p0) {
    }
}
