// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CoordinatorFactory extends NullProvider {
    public CoordinatorFactory(Object... deps) {
    }
}
