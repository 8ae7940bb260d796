// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Observer extends NullProvider {
    public Observer(Object... deps) {
    }
}
