// Stand-in for a Google Mobile Ads internal.
package ads;

public class AdIdSignal {
    public AdIdSignal(boolean p0, int p1) {
    }
}
