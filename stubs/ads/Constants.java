// Stand-in for a Google Mobile Ads internal.
package ads;

public class Constants {
    public static Flow scheduler;
    public static Object values;
}
