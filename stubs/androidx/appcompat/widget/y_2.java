// Stand-in for a Google Mobile Ads internal.
package androidx.appcompat.widget;

public class y_2 {
    public Object c;
}
