// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class EndpointFactory extends NullProvider {
    public EndpointFactory(Object... deps) {
    }
}
