// Stand-in for a Google Mobile Ads internal.
package ads;

public class Flows {
    public static Flow cached(Object p0) {
        return null;
    }
}
