// Stand-in for a Google Mobile Ads internal.
package d2;

import d3.we1;

public class g {
    public Object b;
    public Object c;
    public Object d;

    public we1 a() {
        return null;
    }
}
