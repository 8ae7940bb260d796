// Stand-in for a Google Mobile Ads internal.
package d3;

public class j50 {
    public static iu1 a;
}
