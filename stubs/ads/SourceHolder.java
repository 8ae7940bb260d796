// Stand-in for a Google Mobile Ads internal.
package ads;

public class SourceHolder {
    public Object activityTracker;
    public Object adConfig;
    public Object adapterRegistry;
    public Object appContext;
    public Object backgroundExecutor;
    public Object browserSettings;
    public Object cacheStore;
    public Object clock;
    public Object delegate;
    public Object deviceInfo;
    public Object displayInfo;
    public Object fileStore;
    public Object gestureTracker;
    public Object handlerRegistry;
    public Object inspector;
    public Object lifecycle;
    public Object limiter;
    public Object logger;
    public Object measurementConsent;
    public Object mediaSession;
    public Object mediationAdapters;
    public Object mediationConfig;
    public Object monitor;
    public Object permissions;
    public Object preferences;
    public Object queue;
    public Object renderingOptions;
    public Object reporting;
    public Object requestState;
    public Object scheduler;
    public Object sensorData;
    public Object sessionTracker;
    public Object settingsStore;
    public Object signalCache;
    public Object storage;
    public Object taskRunner;
    public Object threadPool;
    public Object timer;
    public Object trackingConfig;
    public Flow uiExecutor;
    public Object urlOpener;
    public Object versionInfo;
    public Object videoSupport;
    public Object viewFactory;
    public Object webViewPool;

    public static Object contentLoader(Object p0) {
        return null;
    }

    public static Object eventEmitter(Object p0) {
        return null;
    }

    public static Object imageLoader(Object p0) {
        return null;
    }

    public static Object viewRenderer(Object p0) {
        return null;
    }
}
