// Stand-in for a Google Mobile Ads internal.
package ads;

public class ServiceMessage {
    public static Object defaultInstance() {
        return null;
    }
}
