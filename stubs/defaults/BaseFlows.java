// Stand-in for a Google Mobile Ads internal.
package defaults;

public class BaseFlows {
    public static Object CONFIG;
    public static Object TICKER;
}
