// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RecursiveContext extends NullProvider {
    public RecursiveContext(Object p0) {
    }
}
