// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class EventManagerFactory extends NullProvider {
    public EventManagerFactory(Object... deps) {
    }
}
