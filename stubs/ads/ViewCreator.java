// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ViewCreator extends NullProvider {
    public ViewCreator(Object p0) {
    }
}
