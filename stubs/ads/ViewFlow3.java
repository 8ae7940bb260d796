// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ViewFlow3 extends NullProvider {
    public ViewFlow3(Object... deps) {
    }
}
