// Stand-in for a Google Mobile Ads internal.
package ads;

public class ProtoBuilder {
    public Object instance;

    public ProtoBuilder(Object p0) {
    }

    public Object build() {
        return null;
    }

    public void copyOnWrite() {
    }
}
