// Stand-in for a Google Mobile Ads internal.
package platform;

public class PlatformDefaults {
    public static Object versionSource;
}
