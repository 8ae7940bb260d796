// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Query extends NullProvider {
    public Query(Object... deps) {
    }
}
