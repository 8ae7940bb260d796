// Stand-in for a Google Mobile Ads internal.
package z0;

public class b_2 {
    public b_2(Object p0) {
    }
}
