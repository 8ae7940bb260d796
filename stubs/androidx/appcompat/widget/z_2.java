// Stand-in for a Google Mobile Ads internal.
package androidx.appcompat.widget;

public class z_2 {
    public static Object d(String p0, int p1) {
        return null;
    }
}
