// Stand-in for a Google Mobile Ads internal.
package ads;

public class Report {
    public static void setLabel(Object p0, String p1) {
    }
}
