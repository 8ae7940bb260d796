// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextListener extends NullProvider {
    public ContextListener(Object p0) {
    }
}
