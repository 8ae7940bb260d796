// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ViewFlow2 extends NullProvider {
    public ViewFlow2(Object... deps) {
    }
}
