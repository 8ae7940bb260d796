// Stand-in for a Google Mobile Ads internal.
package ads;

public class LazyProviders {
    public static DependencyProvider lazy(Object p0) {
        return null;
    }
}
