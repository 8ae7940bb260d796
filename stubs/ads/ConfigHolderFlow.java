// Stand-in for a Google Mobile Ads internal.
package ads;

public class ConfigHolderFlow {
    public ConfigHolderFlow(Object p0, int p1) {
    }
}
