// Stand-in for a Google Mobile Ads internal.
package ads;

public class ProviderMapBuilder {
    public ProviderMapBuilder(int p0) {
    }

    public Object build() {
        return null;
    }

    public void put(String p0, Object p1) {
    }
}
