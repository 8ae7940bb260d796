// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RequestBuilderFactory extends NullProvider {
    public RequestBuilderFactory(Object... deps) {
    }
}
