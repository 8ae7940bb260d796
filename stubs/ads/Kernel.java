// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Kernel extends NullProvider {
    public Kernel(Object... deps) {
    }
}
