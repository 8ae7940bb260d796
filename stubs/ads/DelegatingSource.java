// Stand-in for a Google Mobile Ads internal.
package ads;

public class DelegatingSource {
    public static Source of(Object p0) {
        return null;
    }
}
