// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class PreferenceFactories extends NullProvider {
    public PreferenceFactories(Object... deps) {
    }
}
