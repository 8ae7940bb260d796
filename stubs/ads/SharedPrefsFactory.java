// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SharedPrefsFactory extends NullProvider {
    public SharedPrefsFactory(Object p0) {
    }
}
