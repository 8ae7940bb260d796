// Stand-in for a Google Mobile Ads internal.
package ads;

public abstract class ProtoMessage {
    public abstract Object dynamicMethod(int p0, Object p1, Object p2);

    public static void register(Class p0, Object p1) {
    }
}
