// Stand-in for a Google Mobile Ads internal.
package ads;

public class SourceMapBuilder {
    public SourceMapBuilder(int p0) {
    }

    public Source build() {
        return null;
    }

    public void put(String p0, Object p1) {
    }
}
