// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Connectivity extends NullProvider {
    public Connectivity(Object... deps) {
    }
}
