// Stand-in for a Google Mobile Ads internal.
package d3;

import java.util.Set;

public class co0 {
    public po0 a;
    public x80 b;

    public Set b(Object p0) {
        return null;
    }

    public static Object c(Object p0) {
        return null;
    }

    public static Object d(Object p0) {
        return null;
    }
}
