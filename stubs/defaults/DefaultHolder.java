// Stand-in for a Google Mobile Ads internal.
package defaults;

public class DefaultHolder {
    public static Object source;
}
