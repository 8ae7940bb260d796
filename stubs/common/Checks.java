// Stand-in for a Play services basement internal.
package common;

public class Checks {
    public static void checkArgument(boolean p0) {
    }

    public static void checkNotNull(Object p0) {
    }
}
