// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Registry extends NullProvider {
    public Registry(Object p0) {
    }
}
