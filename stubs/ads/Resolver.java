// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Resolver extends NullProvider {
    public Resolver(Object... deps) {
    }
}
