// Stand-in for a Google Mobile Ads internal.
package d3;

import ads.AdsComponentBase;

public abstract class bt0 extends AdsComponentBase {
    public abstract xi0 f();

    public abstract ij0 j();

    public abstract oj0 k();

    public abstract sj0 m();

    public abstract kk0 q();

    public abstract pn0 r();

    public abstract lo0 s();

    public abstract at0 t();

    public abstract mt0 u();

    public abstract r41 v();

    public abstract d51 w();
}
