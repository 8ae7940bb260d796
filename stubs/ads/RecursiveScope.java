// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RecursiveScope extends NullProvider {
    public RecursiveScope(Object p0) {
    }
}
