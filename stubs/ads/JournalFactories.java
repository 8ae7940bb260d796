// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class JournalFactories extends NullProvider {
    public JournalFactories(Object... deps) {
    }
}
