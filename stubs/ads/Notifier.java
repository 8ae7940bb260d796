// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Notifier extends NullProvider {
    public Notifier(Object... deps) {
    }
}
