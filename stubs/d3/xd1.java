// Stand-in for a Google Mobile Ads internal.
package d3;

public class xd1 {
    public Object g;
    public xd1 o;
}
