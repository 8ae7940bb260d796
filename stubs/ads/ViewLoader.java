// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ViewLoader extends NullProvider {
    public ViewLoader(Object p0) {
    }
}
