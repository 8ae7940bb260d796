// Stand-in for a Google Mobile Ads internal.
package shared;

public class MethodModule {
    public static Object clockSource;
    public static Object networkSource;
    public static Object privacyConsentSource;
    public static Object signalsSource;
    public static Object valueSource;
}
