// Stand-in for a Google Mobile Ads internal.
package ads;

import androidx.appcompat.widget.y_2;
import d3.fc0;
import request.AdRequest;
import request.AdRequestParams;

public class AdComponentBase extends fc0 {
    public Object adUnitFlow;
    public Object adapterFlowA;
    public Object adapterFlowB;
    public Object bindingFlow;
    public Object clockSourceFlow;
    public Object configFlow;
    public Flow dataFlow;
    public Object dataFlowA;
    public Object dataFlowB;
    public Object dataFlowC;
    public Object dataFlowD;
    public Flow eventEmitterFlow;
    public Object eventFlow;
    public Object eventFlowA;
    public Object eventFlowB;
    public Object eventFlowC;
    public Object eventFlowD;
    public Object eventFlowE;
    public Object eventFlowF;
    public Object eventFlowG;
    public Object eventFlowH;
    public Object fetchSourceFlow;
    public Object formatFlow;
    public Object hookFlow;
    public Object interceptorExtraSourceFlow;
    public Object interceptorSetFlow;
    public Object interceptorSourceFlow;
    public Object listExtraSourceFlow;
    public Object listSourceFlow;
    public Object loadFlowA;
    public Object loadFlowB;
    public Object loadFlowC;
    public Object logFlowA;
    public Object logFlowB;
    public Object logSetFlow;
    public Object logSourceFlow;
    public Object observerExtraSetFlow;
    public Object observerExtraSourceFlow;
    public Object observerSetFlow;
    public Object observerSourceFlow;
    public Object pipelineFlow;
    public Object pluginFlowA;
    public Object pluginFlowB;
    public Object pluginFlowC;
    public Object policyExtraSetFlow;
    public Object policyExtraSourceFlow;
    public Object policyFinalSetFlow;
    public Object policyFinalSourceFlow;
    public Object policyLateSetFlow;
    public Object policyLateSourceFlow;
    public Object policyRequestSourceFlow;
    public Object policySetFlow;
    public Object policySourceFlow;
    public Object queueFlowA;
    public Object queueFlowB;
    public Object queueFlowC;
    public Object queueFlowD;
    public Object readerSourceFlow;
    public Object requestFlow;
    public Object resultExtraSourceFlow;
    public Object resultSourceFlow;
    public Object scopeFlow;
    public Object scopeFlowHost;
    public Object settingsFlow;
    public Object sinkFlowA;
    public Object sinkFlowB;
    public Object sinkFlowC;
    public Object sinkFlowD;
    public Object tierFlowA;
    public Object tierFlowB;
    public Object tierFlowC;
    public Object tierFlowD;
    public Object tokenSourceFlow;
    public Object trackerFlow;
    public Object uiFlow;
    public Object viewFlow;
    public Object weatherFlow;
    public Object writerExtraSetFlow;
    public Object writerExtraSourceFlow;
    public Object writerSetFlow;
    public Object writerSourceFlow;

    public AdLoader adLoader() {
        return null;
    }

    public AdRenderer adRenderer() {
        return null;
    }

    public AdRequestHandler buildAdRequestHandler() {
        return null;
    }

    public EventHandler buildEventHandler() {
        return null;
    }

    public SessionComponent buildSessionComponent() {
        return null;
    }

    public RemoteSessionComponent buildSessionComponentRemote() {
        return null;
    }

    public AdsComponentBase createAdsComponent(AdRequestParams p0, AdRequestInfo p1) {
        return null;
    }

    public CacheLoader getCacheLoader() {
        return null;
    }

    public ScopeConfig getConfig() {
        return null;
    }

    public AdContext getContext() {
        return null;
    }

    public Object getEventHub() {
        return null;
    }

    public AdEventManager getEventManager() {
        return null;
    }

    public PayloadHolder getPayloadHolder() {
        return null;
    }

    public Object getRenderer() {
        return null;
    }

    public RequestParams getRequestParams() {
        return null;
    }

    public AdScheduler getScheduler() {
        return null;
    }

    public RequestComponent newOverlayRequestComponent(AdRequest p0, SlotMetadata p1, y_2 p2) {
        return null;
    }

    public RequestComponent newSizedRequestComponent(AdRequest p0, SlotMetadata p1, AdSizeConfig p2) {
        return null;
    }
}
