// Stand-in for a Google Mobile Ads internal.
package shared;

public class Defaults {
    public static Object format;
    public static Object state;
    public static Object task;

    public static Object create() {
        return null;
    }
}
