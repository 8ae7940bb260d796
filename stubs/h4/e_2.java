// Stand-in for a Google Mobile Ads internal.
package h4;

public class e_2 {
    public static Object t;
}
