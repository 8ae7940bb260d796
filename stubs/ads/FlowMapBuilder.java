// Stand-in for a Google Mobile Ads internal.
package ads;

public class FlowMapBuilder {
    public FlowMapBuilder(int p0) {
    }

    public Flow build() {
        return null;
    }

    public void put(String p0, Object p1) {
    }
}
