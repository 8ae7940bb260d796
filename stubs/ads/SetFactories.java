// Stand-in for a Google Mobile Ads internal.
package ads;

public class SetFactories {

    public static ListBuilder builder(int p0, int p1) {
        return null;
    }
}
