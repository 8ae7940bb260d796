// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class EventBusFactory extends NullProvider {
    public EventBusFactory(Object p0) {
    }
}
