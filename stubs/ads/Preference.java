// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Preference extends NullProvider {
    public Preference(Object... deps) {
    }
}
