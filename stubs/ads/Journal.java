// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Journal extends NullProvider {
    public Journal(Object p0) {
    }
}
