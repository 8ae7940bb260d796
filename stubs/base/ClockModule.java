// Stand-in for a Google Mobile Ads internal.
package base;

public class ClockModule {
    public static Object adapterSource;
    public static Object requestValue;
    public static Object staticValue;
}
