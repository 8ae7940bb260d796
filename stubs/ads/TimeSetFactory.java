// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TimeSetFactory extends NullProvider {
    public TimeSetFactory(Object p0) {
    }
}
