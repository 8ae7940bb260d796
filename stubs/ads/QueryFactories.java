// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class QueryFactories extends NullProvider {
    public QueryFactories(Object... deps) {
    }
}
