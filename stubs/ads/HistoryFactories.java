// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class HistoryFactories extends NullProvider {
    public HistoryFactories(Object... deps) {
    }
}
