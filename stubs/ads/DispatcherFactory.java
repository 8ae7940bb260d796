// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DispatcherFactory extends NullProvider {
    public DispatcherFactory(Object... deps) {
    }
}
