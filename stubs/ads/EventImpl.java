// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class EventImpl extends NullProvider {
    public EventImpl(Object p0) {
    }
}
