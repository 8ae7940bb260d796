// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AppInfo extends NullProvider {
    public AppInfo(Object p0) {
    }
}
