// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class EventFlow extends NullProvider {
    public EventFlow(Object... deps) {
    }
}
