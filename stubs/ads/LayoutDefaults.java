// Stand-in for a Google Mobile Ads internal.
package ads;

public class LayoutDefaults {
    public static DefaultFactory factory;
}
