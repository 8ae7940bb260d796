// Stand-in for a Google Mobile Ads internal.
package defaults;

public class Factories {
    public static Object clock;
    public static Object fallback;
}
