// Stand-in for a Google Mobile Ads internal.
package d3;

public class pb0 {
    public Object A2;
    public Object B2;
    public Object C1;
    public Object C2;
    public Object D2;
    public Object E2;
    public Object F2;
    public Object G2;
    public Object H2;
    public Object I2;
    public Object J2;
    public Object K2;
    public yc2 L;
    public Object L2;
    public Object M2;
    public Object N2;
    public Object O2;
    public Object P2;
    public Object Q2;
    public Object R2;
    public Object S2;
    public Object T2;
    public Object U2;
    public Object V2;
    public Object W2;
    public yc2 Z;
    public yc2 a3;
    public xd1 b;
    public Object b3;
    public Object c3;
    public Object d3_3;
    public Object e;
    public Object f;
    public Object g3;
    public yc2 g_3;
    public Object h3;
    public Object i3;
    public Object k;
    public yc2 l0;
    public Object x1;
    public Object x2;
    public Object y2;
    public Object z2;
}
