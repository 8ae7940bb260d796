// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SettingsFactory extends NullProvider {
    public SettingsFactory(Object p0) {
    }
}
