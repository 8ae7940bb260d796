// Stand-in for a Google Mobile Ads internal.
package collect;

public class CollectionSizes {
    public static Object emptySource;

    public static int mapCapacity(int p0) {
        return 0;
    }
}
