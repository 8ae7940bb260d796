// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Lifecycle extends NullProvider {
    public Lifecycle(Object... deps) {
    }
}
