// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MapAdapter extends NullProvider {
    public MapAdapter(Object... deps) {
    }
}
