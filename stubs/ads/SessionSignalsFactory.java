// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SessionSignalsFactory extends NullProvider {
    public SessionSignalsFactory(Object... deps) {
    }
}
