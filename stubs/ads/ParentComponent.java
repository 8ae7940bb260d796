// Stand-in for a Google Mobile Ads internal.
package ads;

public class ParentComponent {
    public Object applicationFlow;
    public Object configSource;
    public Object eventHandlerOptions;
    public Object eventHandlerSource;
    public Flow executorFlow;
    public Object loaderConfig;
    public Object loggerCacheSource;
    public Object networkFlow;
    public Object pathSource;
    public Object pingConfig;
    public Object pingOptions;
    public Object schedulerConfig;
    public Flow sessionSource;
    public Settings settings;
    public Object timeFlow;
    public Object timerSource;
    public Object urlOptions;
    public Object urlSource;
    public Flow viewabilityOptions;
    public Object viewabilitySource;
}
