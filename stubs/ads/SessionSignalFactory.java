// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SessionSignalFactory extends NullProvider {
    public SessionSignalFactory(Object... deps) {
    }
}
