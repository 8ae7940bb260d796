// Stand-in for a Google Mobile Ads internal.
package ads;

public class ListProvider {
    public ListProvider(Object p0, int p1) {
    }
}
