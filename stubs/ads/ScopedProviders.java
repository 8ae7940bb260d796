// Stand-in for a Google Mobile Ads internal.
package ads;

public class ScopedProviders {
    public static DependencyProvider scoped(Object p0) {
        return null;
    }
}
