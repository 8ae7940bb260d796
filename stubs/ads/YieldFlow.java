// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class YieldFlow extends NullProvider {
    public YieldFlow(Object p0) {
    }
}
