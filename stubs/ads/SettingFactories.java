// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SettingFactories extends NullProvider {
    public SettingFactories(Object... deps) {
    }
}
