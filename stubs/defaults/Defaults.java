// Stand-in for a Google Mobile Ads internal.
package defaults;

public class Defaults {
    public static Object Empty;
}
