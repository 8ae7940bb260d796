// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Selector extends NullProvider {
    public Selector(Object... deps) {
    }
}
