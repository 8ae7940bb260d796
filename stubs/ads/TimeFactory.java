// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TimeFactory extends NullProvider {
    public TimeFactory(Object... deps) {
    }
}
