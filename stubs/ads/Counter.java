// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Counter extends NullProvider {
    public Counter(Object... deps) {
    }
}
