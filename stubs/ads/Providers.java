// Stand-in for a Google Mobile Ads internal.
package ads;

public class Providers {
    public static Object ticker;
    public static Object timer;
}
