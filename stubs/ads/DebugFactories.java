// Stand-in for a Google Mobile Ads internal.
package ads;

public class DebugFactories {
    public DebugFactories(Object p0, int p1) {
    }
}
