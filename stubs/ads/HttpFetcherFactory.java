// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class HttpFetcherFactory extends NullProvider {
    public HttpFetcherFactory(Object... deps) {
    }
}
