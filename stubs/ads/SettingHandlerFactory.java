// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SettingHandlerFactory extends NullProvider {
    public SettingHandlerFactory(Object... deps) {
    }
}
