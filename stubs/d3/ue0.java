// Stand-in for a Google Mobile Ads internal.
package d3;

public abstract class ue0 {
    public abstract ij0 j();

    public abstract oj0 k();

    public abstract e51 o();

    public abstract i51 p();

    public abstract ye0 q();

    public abstract lo0 r();

    public abstract mt0 s();
}
