// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RequestFactoryFlow extends NullProvider {
    public RequestFactoryFlow(Object p0) {
    }
}
