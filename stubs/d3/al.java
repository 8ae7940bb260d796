// Stand-in for a Google Mobile Ads internal.
package d3;

public class al {
    public static Object E;
    public static Object F;
    public static Object Z4;
}
