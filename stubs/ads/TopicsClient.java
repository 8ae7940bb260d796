// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TopicsClient extends NullProvider {
    public TopicsClient(Object p0) {
    }
}
