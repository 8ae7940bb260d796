// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ViewFlow extends NullProvider {
    public ViewFlow(Object... deps) {
    }
}
