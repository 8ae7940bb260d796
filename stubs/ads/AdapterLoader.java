// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdapterLoader extends NullProvider {
    public AdapterLoader(Object... deps) {
    }
}
