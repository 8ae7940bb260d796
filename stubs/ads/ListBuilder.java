// Stand-in for a Google Mobile Ads internal.
package ads;

import java.util.List;

public class ListBuilder {
    public Object collections;
    public List extras;
    public Object individual;
    public List items;

    public ListBuilder(int p0, int p1) {
    }

    public void addCollection(Object p0) {
    }

    public void addIndividual(Object p0) {
    }

    public void addMulti(Object p0) {
    }

    public void addSingle(Object p0) {
    }

    public Flow build() {
        return null;
    }
}
