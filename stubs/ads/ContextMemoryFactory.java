// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextMemoryFactory extends NullProvider {
    public ContextMemoryFactory(Object p0) {
    }
}
