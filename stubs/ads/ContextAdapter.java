// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextAdapter extends NullProvider {
    public ContextAdapter(Object p0) {
    }
}
