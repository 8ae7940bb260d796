// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextProvider extends NullProvider {
    public ContextProvider(Object p0) {
    }
}
