// Stand-in for a Google Mobile Ads internal.
package ads;

public class InstanceSource {
    public static Source of(Object p0) {
        return null;
    }

    public static Source ofNullable(Object p0) {
        return null;
    }
}
