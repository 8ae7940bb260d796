// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AppInfoFactory extends NullProvider {
    public AppInfoFactory(Object p0) {
    }
}
