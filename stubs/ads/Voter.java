// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Voter extends NullProvider {
    public Voter(Object... deps) {
    }
}
