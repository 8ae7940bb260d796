// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AsyncFactories extends NullProvider {
    public AsyncFactories(Object... deps) {
    }
}
