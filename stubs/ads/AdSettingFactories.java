// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdSettingFactories extends NullProvider {
    public AdSettingFactories(Object... deps) {
    }
}
