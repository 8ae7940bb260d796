// Stand-in for a Google Mobile Ads internal.
package common;

public class SchedulerModule {
    public static Object defaultFactory;
    public static Object fileValue;
    public static Object layoutSource;
}
