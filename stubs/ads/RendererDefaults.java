// Stand-in for a Google Mobile Ads internal.
package ads;

public class RendererDefaults {
    public static Object PROVIDER;
    public static Object provider;
}
