// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NpaHandlerFactory extends NullProvider {
    public NpaHandlerFactory(Object... deps) {
    }
}
