// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Harvester extends NullProvider {
    public Harvester(Object... deps) {
    }
}
