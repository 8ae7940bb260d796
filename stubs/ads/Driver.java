// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Driver extends NullProvider {
    public Driver(Object... deps) {
    }
}
