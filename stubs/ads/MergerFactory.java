// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MergerFactory extends NullProvider {
    public MergerFactory(Object... deps) {
    }
}
