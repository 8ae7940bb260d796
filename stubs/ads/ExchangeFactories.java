// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ExchangeFactories extends NullProvider {
    public ExchangeFactories(Object... deps) {
    }
}
