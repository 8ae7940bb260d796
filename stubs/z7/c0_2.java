// Stand-in for a Google Mobile Ads internal.
package z7;

public class c0_2 {
    public static Object N;
    public static Object P;
}
