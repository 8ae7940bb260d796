// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Target extends NullProvider {
    public Target(Object... deps) {
    }
}
