// Stand-in for a Google Mobile Ads internal.
package d3;

public class mb0 {
    public Object D0;
    public Object E0;
    public Object F0;
    public Object J;
    public yc2 J0;
    public Object W;
    public Object Y;
    public Object Z;
    public yc2 a0_3;
    public Object h;
    public Object i;
    public yc2 i0;
    public Object j0;
    public Object l0;
    public Object m0;
    public Object n;
    public Object n0;
    public yc2 o;
    public Object p;
    public Object r;
    public Object v0;
    public Object w0;
}
