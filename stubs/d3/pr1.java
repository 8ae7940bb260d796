// Stand-in for a Google Mobile Ads internal.
package d3;

public class pr1 {
    public static oq1 f;
}
