// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TopicsSignalFactory extends NullProvider {
    public TopicsSignalFactory(Object... deps) {
    }
}
