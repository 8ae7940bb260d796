// Stand-in for a Google Mobile Ads internal.
package support;

public class TimerModule {
    public static Object constantSignal;
    public static Object preferenceSource;
    public static Object privacyConsent;
    public static Object signalsSource;
    public static Object workerValue;
}
