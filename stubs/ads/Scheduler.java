// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Scheduler extends NullProvider {
    public Scheduler(Object... deps) {
    }
}
