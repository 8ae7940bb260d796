// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ViewProvider extends NullProvider {
    public ViewProvider(Object... deps) {
    }
}
