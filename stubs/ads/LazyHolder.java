// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class LazyHolder extends NullProvider {
    public LazyHolder(Object p0) {
    }
}
