// Stand-in for a Google Mobile Ads internal.
package ads;

public class FixedSetBuilder {
    public FixedSetBuilder(int p0) {
    }

    public void add(Object p0) {
    }

    public void addAll(Object p0) {
    }

    public FixedSet build() {
        return null;
    }
}
