// Stand-in for a Google Mobile Ads internal.
package ads;

public class MapBuilder {
    public MapBuilder(int p0) {
    }

    public Flow build() {
        return null;
    }

    public void put(String p0, Object p1) {
    }
}
