// Stand-in for a Google Mobile Ads internal.
package ads;

public class FlowListBuilder {
    public Object itemList;
    public Object multiList;

    public FlowListBuilder(int p0, int p1) {
    }

    public void addMulti(Object p0) {
    }

    public void addSingle(Object p0) {
    }

    public Flow build() {
        return null;
    }
}
