// Stand-in for a Google Mobile Ads internal.
package collect;

import ads.DefaultFactory;
import ads.SingletonFactory;

public class CollectionHelper {
    public static SingletonFactory arrayFactory;
    public static Object constant;
    public static Object emptyValue;
    public static DefaultFactory listFactory;

    public static int capacity(int p0) {
        return 0;
    }

    public static int mapCapacity(int p0) {
        return 0;
    }
}
