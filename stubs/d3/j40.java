// Stand-in for a Google Mobile Ads internal.
package d3;

public class j40 {
    public static n40 c;
}
