// Stand-in for a Google Mobile Ads internal.
package ads;

public class AdSource {
    public static boolean shouldReset;
    public String uniqueKey;
}
