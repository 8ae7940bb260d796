// Stand-in for a Google Mobile Ads internal.
package ads;

public class ErrorLogger {
    public static void logError(Object p0, Throwable p1, String p2) {
    }
}
