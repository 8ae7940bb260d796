// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class OptOutHandlerFactory extends NullProvider {
    public OptOutHandlerFactory(Object... deps) {
    }
}
