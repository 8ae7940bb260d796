// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Handler extends NullProvider {
    public Handler(Object... deps) {
    }
}
