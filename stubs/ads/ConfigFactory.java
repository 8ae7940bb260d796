// Stand-in for a Google Mobile Ads internal.
package ads;

public class ConfigFactory {
    public ConfigFactory(Object p0, int p1) {
    }
}
