// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Worker extends NullProvider {
    public Worker(Object... deps) {
    }
}
