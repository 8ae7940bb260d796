// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ZoneFlow extends NullProvider {
    public ZoneFlow(Object... deps) {
    }
}
