// Stand-in for a Google Mobile Ads internal.
package ads;

public class ConfigMessage {
    public static Object getDefaultInstance() {
        return null;
    }
}
