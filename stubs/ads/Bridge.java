// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Bridge extends NullProvider {
    public Bridge(Object... deps) {
    }
}
