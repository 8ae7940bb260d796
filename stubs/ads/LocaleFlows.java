// Stand-in for a Google Mobile Ads internal.
package ads;

public class LocaleFlows {
    public static Object LOCALE;
}
