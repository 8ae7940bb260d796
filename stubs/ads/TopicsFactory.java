// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TopicsFactory extends NullProvider {
    public TopicsFactory(Object... deps) {
    }
}
