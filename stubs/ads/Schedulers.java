// Stand-in for a Google Mobile Ads internal.
package ads;

public class Schedulers {
    public static Object DEFAULT;
}
