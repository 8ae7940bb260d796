// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Adapter extends NullProvider {
    public Adapter(Object p0) {
    }
}
