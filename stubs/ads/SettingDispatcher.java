// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SettingDispatcher extends NullProvider {
    public SettingDispatcher(Object... deps) {
    }
}
