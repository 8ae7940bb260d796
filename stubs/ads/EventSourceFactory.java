// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class EventSourceFactory extends NullProvider {
    public EventSourceFactory(Object p0) {
    }
}
