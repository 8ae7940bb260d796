// Stand-in for a Google Mobile Ads internal.
package ads;

public class ValueRecord {
    public static ProtoBuilder newBuilder() {
        return null;
    }

    public static void setValue(Object p0, long p1) {
    }

    public byte[] toByteArray() {
        return null;
    }
}
