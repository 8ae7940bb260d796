// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Joint extends NullProvider {
    public Joint(Object... deps) {
    }
}
