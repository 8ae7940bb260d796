// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Outlet extends NullProvider {
    public Outlet(Object... deps) {
    }
}
