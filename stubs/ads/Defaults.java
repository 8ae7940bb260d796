// Stand-in for a Google Mobile Ads internal.
package ads;

public class Defaults {
    public static Object SOURCE;
}
