// Stand-in for a Google Mobile Ads internal.
package ads;

public class AdFlow {
    public AdFlow(Object p0, int p1) {
    }
}
