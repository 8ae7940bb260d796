// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Holder extends NullProvider {
    public Holder(Object... deps) {
    }
}
