// Stand-in for a Google Mobile Ads internal.
package ads;

public class ComponentType {
    public static Object RENDERER;
    public static Object SIGNALS;
}
