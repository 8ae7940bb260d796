// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Transfer extends NullProvider {
    public Transfer(Object... deps) {
    }
}
