// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Handoff extends NullProvider {
    public Handoff(Object... deps) {
    }
}
