// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Repeater extends NullProvider {
    public Repeater(Object... deps) {
    }
}
