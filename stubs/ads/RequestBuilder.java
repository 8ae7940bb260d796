// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RequestBuilder extends NullProvider {
    public RequestBuilder(Object... deps) {
    }
}
