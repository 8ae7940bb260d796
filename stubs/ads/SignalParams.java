// Stand-in for a Google Mobile Ads internal.
package ads;

public class SignalParams {
    public static Object CREATOR;
}
