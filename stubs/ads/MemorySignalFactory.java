// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MemorySignalFactory extends NullProvider {
    public MemorySignalFactory(Object... deps) {
    }
}
