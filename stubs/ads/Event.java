// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Event extends NullProvider {
    public Event(Object... deps) {
    }
}
