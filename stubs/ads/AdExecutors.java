// Stand-in for a Google Mobile Ads internal.
package ads;

public class AdExecutors {
    public static AdExecutor DEFAULT;
    public static TaskExecutor DEFAULT_EXECUTOR;
    public static Object SECONDARY;
    public static AdExecutor TERTIARY;
    public static ExecutorFlow background;
}
