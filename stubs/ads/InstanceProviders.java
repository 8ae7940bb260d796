// Stand-in for a Google Mobile Ads internal.
package ads;

public class InstanceProviders {
    public static DependencyProvider of(Object p0) {
        return null;
    }

    public static DependencyProvider ofNullable(Object p0) {
        return null;
    }
}
