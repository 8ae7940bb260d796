// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class PersistedRequest extends NullProvider {
    public PersistedRequest(Object... deps) {
    }
}
