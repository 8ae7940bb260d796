// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class LocaleSignalFactory extends NullProvider {
    public LocaleSignalFactory(Object... deps) {
    }
}
