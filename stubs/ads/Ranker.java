// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Ranker extends NullProvider {
    public Ranker(Object p0) {
    }
}
