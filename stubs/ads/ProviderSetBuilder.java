// Stand-in for a Google Mobile Ads internal.
package ads;

public class ProviderSetBuilder {
    public Object collectionProviders;
    public Object individualProviders;
    public Object value;

    public ProviderSetBuilder(int p0, int p1) {
    }

    public void add(Object p0) {
    }

    public void addCollection(Object p0) {
    }

    public ProviderSet build() {
        return null;
    }
}
