// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Watcher extends NullProvider {
    public Watcher(Object p0) {
    }
}
