// Stand-in for a Google Mobile Ads internal.
package ads;

public class FlowSetBuilder {
    public Object collections;
    public Object singles;

    public FlowSetBuilder(int p0, int p1) {
    }

    public void add(Object p0) {
    }

    public void addAll(Object p0) {
    }

    public Flow build() {
        return null;
    }
}
