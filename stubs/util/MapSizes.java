// Stand-in for a Google Mobile Ads internal.
package util;

public class MapSizes {
    public static Object constant;
    public static Object signalValues;

    public static int capacity(int p0) {
        return 0;
    }
}
