// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Composer extends NullProvider {
    public Composer(Object... deps) {
    }
}
