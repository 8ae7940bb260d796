// Stand-in for a Google Mobile Ads internal.
package ads;

public class Instances {
    public static Flow of(Object p0) {
        return null;
    }

    public static Flow ofNullable(Object p0) {
        return null;
    }
}
