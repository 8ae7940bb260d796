// Stand-in for a Google Mobile Ads internal.
package ads;

public class LoadException {
    public LoadException(int p0, String p1) {
    }
}
