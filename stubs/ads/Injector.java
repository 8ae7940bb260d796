// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Injector extends NullProvider {
    public Injector(Object... deps) {
    }
}
