// Stand-in for a Google Mobile Ads internal.
package ads;

public class ListenerBridge {
    public static Object listener;
}
