// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AccessFlow extends NullProvider {
    public AccessFlow(Object... deps) {
    }
}
