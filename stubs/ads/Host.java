// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Host extends NullProvider {
    public Host(Object... deps) {
    }
}
