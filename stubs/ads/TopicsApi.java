// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TopicsApi extends NullProvider {
    public TopicsApi(Object p0) {
    }
}
