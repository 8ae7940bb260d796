// Stand-in for a Google Mobile Ads internal.
package d3;

public class b0_2 {
    public static Object B;
}
