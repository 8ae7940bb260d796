// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TopicsHandlerFactory extends NullProvider {
    public TopicsHandlerFactory(Object... deps) {
    }
}
