// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SessionFlow extends NullProvider {
    public SessionFlow(Object... deps) {
    }
}
