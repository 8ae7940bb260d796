// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ListFactories extends NullProvider {
    public ListFactories(Object... deps) {
    }
}
