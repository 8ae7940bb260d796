// Stand-in for a Google Mobile Ads internal.
package ads;

public class SourceSetBuilder {
    public Object collections;
    public Object individuals;

    public SourceSetBuilder(int p0, int p1) {
    }

    public void addCollection(Object p0) {
    }

    public void addIndividual(Object p0) {
    }

    public SourceSet build() {
        return null;
    }
}
