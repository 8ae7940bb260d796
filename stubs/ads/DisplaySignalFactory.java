// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DisplaySignalFactory extends NullProvider {
    public DisplaySignalFactory(Object... deps) {
    }
}
