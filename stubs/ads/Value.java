// Stand-in for a Google Mobile Ads internal.
package ads;

public class Value {
    public Value(Object p0, Object p1, int p2) {
    }
}
