// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RequestSignalsFactory extends NullProvider {
    public RequestSignalsFactory(Object p0) {
    }
}
