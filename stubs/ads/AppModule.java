// Stand-in for a Google Mobile Ads internal.
package ads;

public class AppModule {
    public Object adBase;
    public Object adapterFlow;
    public Object appContext;
    public Object baseFlow;
    public Object bridgeBase;
    public Flow cacheFlow;
    public Object debugFlow;
    public Object graphBase;
    public Flow hostFlow;
    public Object identityFlow;
    public Object keyFlow;
    public Flow logFlow;
    public Object loggerFlow;
    public Object mediaFlow;
    public Flow metricFlow;
    public Object modelFlow;
    public Flow nameFlow;
    public Object networkFlow;
    public Flow notifyFlow;
    public Object optionsFlow;
    public Object outputFlow;
    public Object pipelineFlow;
    public Object providerFlow;
    public Object reportFlow;
    public Object routeFlow;
    public Object schedulerFlow;
    public Object scopeFlow;
    public Object signalSourceFlow;
    public Object storageFlow;
    public Object streamBase;
    public Object streamFlow;
    public Object telemetryFlow;
    public Object vendorFlow;
    public Object weatherFlow;
    public Object webFlow;
}
