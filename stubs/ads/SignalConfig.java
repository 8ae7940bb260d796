// Stand-in for a Google Mobile Ads internal.
package ads;

public class SignalConfig {
    public static Object CREATOR;
}
