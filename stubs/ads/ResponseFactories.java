// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ResponseFactories extends NullProvider {
    public ResponseFactories(Object... deps) {
    }
}
