// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Beacon extends NullProvider {
    public Beacon(Object... deps) {
    }
}
