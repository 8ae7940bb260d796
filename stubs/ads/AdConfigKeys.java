// Stand-in for a Google Mobile Ads internal.
package ads;

public class AdConfigKeys {
    public static Object LISTENER_FLAG;
}
