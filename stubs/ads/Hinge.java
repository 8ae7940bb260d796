// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Hinge extends NullProvider {
    public Hinge(Object... deps) {
    }
}
