// Stand-in for a Google Mobile Ads internal.
package ads;

public class Listener extends NullProvider {
    public Listener(Object p0, int p1) {
    }

    public void onSelected(Object p0) {
    }
}
