// Stand-in for a Google Mobile Ads internal.
package ads;

public class CoreModule {
    public Object baseSignals;
    public Object extraSignals;
    public TimeSource timeSource;
}
