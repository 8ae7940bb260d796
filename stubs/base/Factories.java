// Stand-in for a Google Mobile Ads internal.
package base;

public class Factories {
    public static Object defaultFactory;
    public static Object extraFactory;
}
