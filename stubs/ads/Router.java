// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Router extends NullProvider {
    public Router(Object... deps) {
    }
}
