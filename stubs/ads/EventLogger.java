// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class EventLogger extends NullProvider {
    public EventLogger(Object... deps) {
    }
}
