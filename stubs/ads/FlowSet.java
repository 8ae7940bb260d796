// Stand-in for a Google Mobile Ads internal.
package ads;

public class FlowSet {
    public static int MARKER;
    public static int sizeHint;
}
