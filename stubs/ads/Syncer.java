// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Syncer extends NullProvider {
    public Syncer(Object... deps) {
    }
}
