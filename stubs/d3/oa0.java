// Stand-in for a Google Mobile Ads internal.
package d3;

public class oa0 {
    public static ja0 a;
}
