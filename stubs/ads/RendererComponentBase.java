// Stand-in for a Google Mobile Ads internal.
package ads;

import androidx.appcompat.widget.y_2;
import request.AdRequestParams;

public abstract class RendererComponentBase {
    public Object adSetSignals;
    public Object attributionSignals;
    public Object cacheLoaderConfig;
    public Flow contextFlow;
    public CoreModule core;
    public Object debugSignals;
    public Flow deviceInfo;
    public Object dispatcherExtras;
    public Object dispatcherSignal;
    public Object dispatcherSignals;
    public EnvironmentModule environment;
    public Object eventHandlerConfig;
    public Object eventHandlerExtras;
    public Object eventHandlerSettings;
    public Object idConfig;
    public Object idDelegateConfig;
    public Object interceptorExtras;
    public Object interceptorSignals;
    public Flow listenerExtraSignal;
    public Object listenerExtras;
    public Object listenerFinalExtras;
    public Flow listenerFinalSignal;
    public Object listenerLateExtras;
    public Flow listenerLateSignal;
    public Flow listenerSignal;
    public Flow listenerSignals;
    public Object loggerSignals;
    public Flow nameFlow;
    public Object nativeAdSignals;
    public Object outputExtraSignal;
    public Object outputExtras;
    public Object outputSignal;
    public Object outputSignals;
    public Object pathConfig;
    public Flow rendererEventsFlow;
    public RenderingModule rendering;
    public Object reporterConfig;
    public Object reporterSignals;
    public Flow requestOptions;
    public Object rewardExtraSignal;
    public Object rewardExtras;
    public Object rewardRequestSignals;
    public Object rewardSignal;
    public Object rewardSignals;
    public Flow signalCollection;
    public Object timeCacheConfig;
    public Object timeSignal;
    public Object timeSignals;
    public Object trackingSignals;
    public Object videoSetSignals;
    public Object videoSignals;
    public Object viewabilityConfig;

    public abstract BannerComponent createBannerRenderer(AdRequestParams p0, y_2 p1);

    public abstract AdRendererComponent createRenderer(AdRequestParams p0, RendererModule p1);

    public abstract AdLoader getAdLoader();

    public abstract SignalLoader getSignalLoader();
}
