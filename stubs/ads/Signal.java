// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Signal extends NullProvider {
    public Signal(Object p0) {
    }
}
