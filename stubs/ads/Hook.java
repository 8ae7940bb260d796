// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Hook extends NullProvider {
    public Hook(Object... deps) {
    }
}
