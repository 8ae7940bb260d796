/*
 * Builds a graph of Flow objects inside its constructor, from an AppModule, a RenderComponent, a
 * ContextHolder, a SettingsRef and a CanarySource. Each new flow takes earlier fields or module
 * flows as inputs. Several ListBuilder blocks merge module-supplied sources with local flows into
 * list flows, which are then wrapped again. A few instances are shared by many branches: one
 * executor, one CacheModule, mapProvider, adLoaderProvider, the timerProvider/timerSource pair,
 * tokenProvider and the FiFo in clockHolder2. The public methods build nothing; they call get() on
 * finished flows and cast or bundle the results, so they rely on the constructor having completed.
 */
package ads;

import ads.util.AdHelper;
import ads.util.DisplayMode;
import appcontext.ContextHolder;
import binding.SlotHelper;
import defaults.Defaults;
import modules.CacheModule;

public final class AppOpenComponent extends ComponentBase {
    public final AppModule appModule;
    public final RenderComponent renderComponent;
    /**
     * Created per component and shared by cacheProvider, fetchSource and policyBridge, so all
     * three work against the same CacheModule instance.
     */
    public final CacheModule mapCache;
    /**
     * Flow over the injected ContextHolder. It is an input to rawPrefsProvider, adapterProvider,
     * adLoaderProvider, the signal, timer, reader and result branches, and to BindingFlow,
     * EventFlow and AdPipeline.
     */
    public final Flow contextProvider;
    public final Flow rawPrefsProvider;
    public final Flow cacheProvider;
    public final Flow listProvider;
    /**
     * Value returned by createAdRequest. It is also the list input handed to AdPipeline in
     * logBridge.
     */
    public final Flow listHolder;
    /**
     * Starts from the static CacheModule.DEFAULT_PROVIDER. mapSource, executorProvider,
     * queueProvider, queueSource, resultProvider7, policyProvider2 and clockProvider each pair it
     * with appModule.appContext, and logBridge receives it directly.
     */
    public final Flow mapProvider;
    public final Flow mapSource;
    public final Flow uploadProvider;
    public final Flow requestProvider;
    public final Flow configProvider;
    public final Flow idProvider;
    public final Flow loaderProvider;
    public final Flow adapterProvider;
    public final Flow factoryProvider;
    public final Flow bridgeProvider;
    /**
     * The ComposeFlow built from fifteen inputs. Six flows read it: adLoaderWrapper,
     * observerProvider, writerList, resultProvider, policyWrapper and clockSource.
     */
    public final Flow adLoaderProvider;
    public final Flow adLoaderWrapper;
    public final Flow signalProvider;
    public final Flow signalWrapper;
    public final Flow interceptorList;
    public final Flow interceptorProvider;
    /**
     * Used together with timerSource as a pair by schedulerProvider, sinkWrapper, tokenHolder2 and
     * clockBridge, each with its own trailing number (1, 2, 4 and 3).
     */
    public final Flow timerProvider;
    public final Flow timerSource;
    public final Flow schedulerProvider;
    public final Flow executorProvider;
    public final Flow batchProvider;
    public final Flow batchWrapper;
    public final Flow observerProvider;
    public final Flow observerList;
    public final Flow observerHolder;
    public final Flow sinkWrapper;
    public final Flow queueProvider;
    public final Flow queueSource;
    public final Flow queueWrapper;
    public final Flow readerList;
    public final Flow readerProvider;
    public final Flow readerWrapper;
    public final Flow writerProvider;
    public final Flow writerList;
    public final Flow writerHolder;
    public final Flow cacheWrapper;
    public final Flow resultProvider;
    public final Flow resultSink;
    public final Flow resultProvider2;
    public final Flow resultProvider3;
    public final Flow resultProvider4;
    public final Flow resultProvider5;
    public final Flow resultProvider6;
    public final Flow resultProvider7;
    public final Flow fetchList;
    public final Flow fetchProvider;
    public final Flow fetchSource;
    public final Flow policyWrapper;
    public final Flow policyList;
    public final Flow policyHolder;
    public final Flow policySource;
    public final Flow policyBridge;
    public final Flow policyProvider2;
    public final Flow policyRequests;
    public final Flow policyHolder2;
    /**
     * Built from settingsRef. It is read by tokenWrapper, stateSource2, stateResult, the four
     * session-based flows, stateSource3 and the final ChainFlow.
     */
    public final Flow tokenProvider;
    public final Flow tokenWrapper;
    public final Flow tokenBridge;
    public final Flow tokenList;
    public final Flow tokenHolder;
    public final Flow tokenHolder2;
    public final Flow lockList;
    public final Flow tokenList2;
    public final Flow clockProvider;
    public final Flow clockSource;
    public final Flow clockWrapper;
    public final Flow clockRequests;
    public final Flow clockBridge;
    public final Flow clockList2;
    public final Flow clockProvider2;
    /**
     * A FiFo over the same ContextHolder. It is shared by clockList and by stateBridge3,
     * stateList2 and stateProvider3.
     */
    public final Flow clockHolder2;
    public final Flow clockList;
    public final Flow logProvider;
    public final Flow logWrapper;
    public final Flow logBridge;
    public final Flow stateProvider;
    public final Flow stateWrapper;
    public final Flow stateBridge;
    public final Flow stateBinding;
    public final Flow stateList;
    public final Flow stateProvider2;
    public final Flow stateWrapper2;
    public final Flow stateBridge2;
    public final Flow stateSource2;
    public final Flow stateHolder2;
    public final Flow stateResult;
    /**
     * Created with no target and handed to stateBridge3, stateList2, stateProvider3, stateWrapper3
     * and stateSource3 before its target exists. getAdInfo reads through it.
     */
    public final Flow sessionDelegate;
    public final Flow stateBridge3;
    public final Flow stateList2;
    public final Flow stateProvider3;
    public final Flow stateWrapper3;
    public final Flow stateSource3;
    public final Flow stateHolder3;

    /**
     * Statement order is dependency order: every flow is created after the fields it receives.
     * Moving a statement above one of its inputs would pass that still-unassigned final field,
     * which is null.
     */
    public AppOpenComponent(AppModule appModule, RenderComponent renderComponent, ContextHolder contextHolder,
                            SettingsRef settingsRef, CanarySource canaryFlow) {
        super();
        this.appModule = appModule;
        this.renderComponent = renderComponent;
        this.mapCache = new CacheModule();
        this.contextProvider = new ContextFlowProvider(contextHolder);
        // rawPrefsProvider combines a render flow, a local flow and a module flow. Both
        // cacheProvider and fetchSource read it together with mapCache.
        this.rawPrefsProvider = FlowUtils.wrap(new CombineFlowProvider(renderComponent.configFlow, this.contextProvider, appModule.modelFlow, 5));
        this.cacheProvider = FlowUtils.wrap(new CacheFlowProvider(mapCache, this.rawPrefsProvider, 2));
        // In each ListBuilder block, addSingle takes single module flows, addMulti takes set
        // flows, and items.add takes flows built here. The result of build() is then stored and
        // used as a Flow.
        ListBuilder listBuilder = new ListBuilder(1, 2);
        listBuilder.addSingle(renderComponent.listSourceFlow);
        listBuilder.addSingle(renderComponent.listExtraSourceFlow);
        listBuilder.items.add(this.cacheProvider);
        this.listProvider = listBuilder.build();
        this.listHolder = FlowUtils.wrap(new TransformFlowProvider(listProvider, 5));
        // Unlike most flows here, mapProvider takes no inputs from this component; it only wraps a
        // static provider.
        this.mapProvider = FlowUtils.wrap(CacheModule.DEFAULT_PROVIDER);
        this.mapSource = FlowUtils.wrap(new SourceFlowProvider(mapProvider, appModule.appContext, 3));
        this.uploadProvider = new LazyHolder(contextHolder);
        this.requestProvider = new AdapterHolder(contextHolder);
        this.configProvider = FlowUtils.wrap(new TransformFlowProvider(appModule.hostFlow, 8));
        this.idProvider = FlowUtils.wrap(IdDefaults.DEFAULT);
        // This single executor instance is passed to every flow below that takes a TaskExecutor,
        // so their work shares it.
        TaskExecutor executor = AdExecutors.DEFAULT_EXECUTOR;
        this.loaderProvider = FlowUtils.wrap(
                new ProviderWrapper(appModule.hostFlow, appModule.loggerFlow,
                        configProvider,
                        idProvider,
                        executor, appModule.mediaFlow, appModule.networkFlow, 0));
        this.adapterProvider = FlowUtils.wrap(new ContextFlowHelper(
                appModule.storageFlow,
                appModule.cacheFlow,
                contextProvider,
                requestProvider,
                loaderProvider,
                renderComponent.scopeFlow,
                1));
        this.factoryProvider = new FactoryHolder(settingsRef, 1);
        this.bridgeProvider = new SignalWrapper(settingsRef, 2);
        this.adLoaderProvider = FlowUtils.wrap(new ComposeFlow(
                appModule.hostFlow, executor, appModule.appContext, appModule.networkFlow, uploadProvider, contextProvider, renderComponent.adUnitFlow, adapterProvider, factoryProvider, bridgeProvider, appModule.webFlow,
                renderComponent.weatherFlow,
                appModule.weatherFlow,
                renderComponent.scopeFlow,
                renderComponent.sessionFlow));
        this.adLoaderWrapper = new DelegateFlow(adLoaderProvider, executor, 1);
        this.signalProvider = FlowUtils.wrap(new TransformFlow(contextProvider, appModule.signalSourceFlow, 0));
        this.signalWrapper = new ProviderWrap(signalProvider, executor, 2);
        ListBuilder interceptorListBuilder = new ListBuilder(4, 2);
        interceptorListBuilder.addMulti(renderComponent.interceptorSetFlow);
        interceptorListBuilder.addSingle(renderComponent.interceptorSourceFlow);
        interceptorListBuilder.addSingle(renderComponent.interceptorExtraSourceFlow);
        interceptorListBuilder.addMulti(mapSource);
        // adLoaderWrapper and signalWrapper join the interceptor list as direct items, after the
        // render sources and the mapSource set.
        interceptorListBuilder.items.add(adLoaderWrapper);
        interceptorListBuilder.items.add(signalWrapper);
        this.interceptorList = interceptorListBuilder.build();
        this.interceptorProvider = FlowUtils.wrap(new WrapFlow(interceptorList, 3));
        this.timerProvider = FlowUtils.wrap(new SinkFlow(appModule.hostFlow, appModule.vendorFlow, appModule.adapterFlow, uploadProvider, contextProvider, appModule.storageFlow, 1));
        this.timerSource = FlowUtils.wrap(new ConfigFlow(appModule.hostFlow, appModule.vendorFlow, uploadProvider, contextProvider, appModule.storageFlow, appModule.outputFlow, renderComponent.requestFlow));
        this.schedulerProvider = FlowUtils.wrap(new BatchFlow(timerProvider, executor, timerSource, 1));
        // executorProvider and queueSource both come from SlotHelper.bind over mapProvider and
        // appContext. They differ only in the last argument, 1 versus 2.
        this.executorProvider = SlotHelper.bind(mapProvider, appModule.appContext, 1);
        this.batchProvider = AdHelper.combineWithIndex(appModule.notifyFlow, renderComponent.dataFlow, 2);
        this.batchWrapper = FlowUtils.wrap(new SourceFlowProvider(batchProvider, executor, 4));
        this.observerProvider = new ObserverFlow(adLoaderProvider, executor, 2);
        ListBuilder observerListBuilder = new ListBuilder(5, 3);
        observerListBuilder.addMulti(renderComponent.observerSetFlow);
        observerListBuilder.addMulti(renderComponent.observerExtraSetFlow);
        observerListBuilder.addSingle(renderComponent.observerSourceFlow);
        observerListBuilder.addSingle(renderComponent.observerExtraSourceFlow);
        observerListBuilder.items.add(schedulerProvider);
        observerListBuilder.items.add(executorProvider);
        // batchWrapper is placed in extras rather than items. It is the only use of extras in this
        // constructor.
        observerListBuilder.extras.add(batchWrapper);
        observerListBuilder.items.add(observerProvider);
        this.observerList = observerListBuilder.build();
        // The cast requires build() to have produced a SetProvider; otherwise construction fails
        // with ClassCastException. cacheWrapper and tokenList2 follow the same rule.
        this.observerHolder = DisplayMode.wrapSet((SetProvider) observerList, 2);
        this.sinkWrapper = FlowUtils.wrap(new WrapperCallback(timerProvider, executor, timerSource, 2));
        this.queueProvider = FlowUtils.wrap(new ObserverFlow(mapProvider, this.appModule.appContext, 3));
        this.queueSource = SlotHelper.bind(mapProvider, this.appModule.appContext, 2);
        // queueWrapper starts from Defaults.Empty. It feeds readerList and is also passed to the
        // final ChainFlow.
        this.queueWrapper = FlowUtils.wrap(Defaults.Empty);
        this.readerList = new ViewFlow(queueWrapper, executor, 5);
        ListBuilder readerListBuilder = new ListBuilder(2, 1);
        readerListBuilder.addSingle(this.renderComponent.readerSourceFlow);
        readerListBuilder.items.add(queueSource);
        readerListBuilder.items.add(readerList);
        this.readerProvider = readerListBuilder.build();
        this.readerWrapper = FlowUtils.wrap(new SourceFlowProvider(readerProvider, contextProvider, 5));
        this.writerProvider = new ObserverFlow(readerWrapper, executor, 1);
        this.writerList = new ProviderWrap2(adLoaderProvider, executor, 1);
        ListBuilder writerListBuilder = new ListBuilder(6, 2);
        writerListBuilder.addMulti(this.renderComponent.writerSetFlow);
        writerListBuilder.addMulti(this.renderComponent.writerExtraSetFlow);
        writerListBuilder.addSingle(this.renderComponent.writerSourceFlow);
        writerListBuilder.addSingle(this.renderComponent.writerExtraSourceFlow);
        writerListBuilder.items.add(sinkWrapper);
        writerListBuilder.items.add(queueProvider);
        writerListBuilder.items.add(writerProvider);
        writerListBuilder.items.add(writerList);
        this.writerHolder = writerListBuilder.build();
        this.cacheWrapper = DisplayMode.wrapSet((SetProvider) writerHolder, 3);
        this.resultProvider = new SourceFlowProvider(adLoaderProvider, executor, 2);
        ListBuilder resultListBuilder = new ListBuilder(1, 1);
        resultListBuilder.addSingle(this.renderComponent.resultSourceFlow);
        resultListBuilder.items.add(resultProvider);
        this.resultSink = resultListBuilder.build();
        this.resultProvider2 = FlowUtils.wrap(new ListProvider(resultSink, 4));
        this.resultProvider3 = AdHelper.combineWithIndex(contextProvider, this.appModule.cacheFlow, 3);
        this.resultProvider4 = new ProviderWrap(resultProvider3, executor, 0);
        ListBuilder resultListBuilder2 = new ListBuilder(1, 1);
        resultListBuilder2.addSingle(this.renderComponent.resultExtraSourceFlow);
        resultListBuilder2.items.add(resultProvider4);
        this.resultProvider5 = resultListBuilder2.build();
        this.resultProvider6 = FlowUtils.wrap(new WrapFlow(resultProvider5, 4));
        this.resultProvider7 = FlowUtils.wrap(new DelegateFlow(mapProvider, this.appModule.appContext, 3));
        ListBuilder fetchListBuilder = new ListBuilder(1, 1);
        fetchListBuilder.addSingle(this.renderComponent.fetchSourceFlow);
        fetchListBuilder.items.add(resultProvider7);
        this.fetchList = fetchListBuilder.build();
        this.fetchProvider = FlowUtils.wrap(new QueryFlow(fetchList, 3));
        // Reads the same mapCache and rawPrefsProvider pair that cacheProvider uses.
        this.fetchSource = FlowUtils.wrap(new AccessFlow(mapCache, rawPrefsProvider, 1));
        this.policyWrapper = new WriterFlow(adLoaderProvider, executor, 0);
        ListBuilder policyListBuilder = new ListBuilder(6, 4);
        policyListBuilder.addMulti(this.renderComponent.policySetFlow);
        policyListBuilder.addSingle(this.renderComponent.policySourceFlow);
        policyListBuilder.addMulti(this.renderComponent.policyExtraSetFlow);
        policyListBuilder.addMulti(this.renderComponent.policyLateSetFlow);
        policyListBuilder.addSingle(this.renderComponent.policyExtraSourceFlow);
        policyListBuilder.addSingle(this.renderComponent.policyLateSourceFlow);
        policyListBuilder.addSingle(this.renderComponent.policyFinalSourceFlow);
        policyListBuilder.addMulti(this.renderComponent.policyFinalSetFlow);
        policyListBuilder.items.add(fetchSource);
        policyListBuilder.items.add(policyWrapper);
        this.policyList = policyListBuilder.build();
        this.policyHolder = FlowUtils.wrap(new ServiceFactory(policyList, 3));
        this.policySource = FlowUtils.wrap(new ConfigHolderFlow(interceptorProvider, 1));
        // Uses the same mapCache as fetchSource, but pairs it with policySource, which derives
        // from interceptorProvider, instead of rawPrefsProvider.
        this.policyBridge = new AccessFlow(mapCache, policySource, 0);
        this.policyProvider2 = FlowUtils.wrap(new TransformFlow(mapProvider, this.appModule.appContext, 2));
        ListBuilder policyRequestsBuilder = new ListBuilder(2, 1);
        policyRequestsBuilder.addSingle(this.renderComponent.policyRequestSourceFlow);
        policyRequestsBuilder.items.add(policyBridge);
        policyRequestsBuilder.items.add(policyProvider2);
        this.policyRequests = policyRequestsBuilder.build();
        this.policyHolder2 = FlowUtils.wrap(new TransformFlowProvider(this.policyRequests, 6));
        this.tokenProvider = new ProviderFactory2(settingsRef);
        this.tokenWrapper = new WrapperFlow(this.tokenProvider);
        this.tokenBridge = new LoaderWrapper(canaryFlow, this.tokenWrapper, this.appModule.appContext);
        ListBuilder tokenListBuilder = new ListBuilder(1, 1);
        tokenListBuilder.addSingle(this.renderComponent.tokenSourceFlow);
        tokenListBuilder.items.add(tokenBridge);
        this.tokenList = tokenListBuilder.build();
        this.tokenHolder = FlowUtils.wrap(new SignalFlow(tokenList));
        this.tokenHolder2 = FlowUtils.wrap(new CombineFlowProvider(timerProvider, executor, timerSource, 4));
        // Holds a single direct item, tokenHolder2, with no module sources.
        ListBuilder lockListBuilder = new ListBuilder(1, 0);
        lockListBuilder.items.add(tokenHolder2);
        this.lockList = lockListBuilder.build();
        this.tokenList2 = DisplayMode.wrapSet((SetProvider) lockList, 4);
        this.clockProvider = FlowUtils.wrap(new ProviderWrap(mapProvider, this.appModule.appContext, 1));
        this.clockSource = new TransformFlow(adLoaderProvider, executor, 1);
        ListBuilder clockListBuilder = new ListBuilder(2, 1);
        clockListBuilder.addSingle(this.renderComponent.clockSourceFlow);
        clockListBuilder.items.add(clockProvider);
        clockListBuilder.items.add(clockSource);
        this.clockWrapper = clockListBuilder.build();
        this.clockRequests = new GroupFlow(clockWrapper);
        this.clockBridge = FlowUtils.wrap(new CombineFlowProvider(timerProvider, executor, timerSource, 3));
        ListBuilder clockListBuilder2 = new ListBuilder(1, 0);
        clockListBuilder2.items.add(clockBridge);
        this.clockList2 = clockListBuilder2.build();
        this.clockProvider2 = FlowUtils.wrap(new CompositeFlow(clockRequests, clockList2, executor, this.appModule.networkFlow, 1));
        // Must exist before clockList and the session-based flows, since EventFlow, SessionFlow,
        // TimerFlow and SettingsFlow all take it.
        this.clockHolder2 = new FiFo(contextHolder);
        this.clockList = new EventFlow(this.contextProvider, clockHolder2, this.renderComponent.viewFlow, requestProvider, this.renderComponent.formatFlow);
        ListBuilder logListBuilder = new ListBuilder(1, 1);
        logListBuilder.addSingle(this.renderComponent.logSourceFlow);
        logListBuilder.addMulti(this.renderComponent.logSetFlow);
        this.logProvider = logListBuilder.build();
        this.logWrapper = new EventImpl(logProvider);
        // Gathers nine flows from the list, policy, clock, log and result branches. It is used
        // only as the first input of the ChainFlow bound to sessionDelegate.
        this.logBridge = new AdPipeline(this.uploadProvider, this.contextProvider, listHolder, policyHolder, this.renderComponent.pipelineFlow, clockList, this.mapProvider, logWrapper, resultProvider2);
        this.stateProvider = new CacheSource(canaryFlow);
        this.stateWrapper = new ProviderSource(canaryFlow);
        this.stateBridge = new StateSource2(canaryFlow);
        // Reads cacheWrapper, observerHolder and fetchProvider, three of the flows that
        // getAdSettings also reads.
        this.stateBinding = FlowUtils.wrap(new BindingFlow(stateProvider, stateWrapper, stateBridge, cacheWrapper, observerHolder, this.fetchProvider, this.renderComponent.configFlow, this.contextProvider, this.appModule.identityFlow, this.renderComponent.dataFlow));
        this.stateList = new ProvisionFlow(canaryFlow, stateBinding, 5);
        this.stateProvider2 = FlowUtils.wrap(new ConfigHolderFlow(this.contextProvider, 6));
        this.stateWrapper2 = new ViewFlow2(canaryFlow, 1);
        this.stateBridge2 = new ViewFlow3(canaryFlow, 3);
        this.stateSource2 = new ParamFlow2(this.tokenProvider);
        this.stateHolder2 = FlowUtils.wrap(new WrapFlow(stateSource2, 6));
        this.stateResult = new ResultFlow(this.appModule.loggerFlow, this.renderComponent.dataFlow, stateProvider2, this.tokenProvider, stateWrapper2, stateBridge2, this.appModule.appContext, executor, stateHolder2);
        this.sessionDelegate = new ProxyFlow();
        this.stateBridge3 = FlowUtils.wrap(new SessionFlow(clockHolder2, sessionDelegate, this.tokenProvider, 3));
        this.stateList2 = FlowUtils.wrap(new TimerFlow(clockHolder2, sessionDelegate, this.tokenProvider, 2));
        this.stateProvider3 = FlowUtils.wrap(new SettingsFlow(clockHolder2, sessionDelegate, this.tokenProvider, this.appModule.adapterFlow, 1));
        this.stateWrapper3 = FlowUtils.wrap(new ProviderWrap(sessionDelegate, this.tokenProvider, 3));
        this.stateSource3 = FlowUtils.wrap(new CompositeFlow(this.appModule.hostFlow, this.tokenProvider, stateResult, sessionDelegate, 2));
        this.stateHolder3 = new ObserverWrap(settingsRef, this.appModule.hostFlow, this.renderComponent.dataFlow);
        // The session delegate is bound last because its chain depends on flows created from it.
        ProxyFlow.setDelegate(sessionDelegate,
                FlowUtils.wrap(new ChainFlow(logBridge, this.appModule.appContext, this.tokenProvider, stateList, stateResult, stateProvider2, this.renderComponent.trackerFlow, stateBridge3, stateList2, stateProvider3, stateWrapper3, stateSource3, stateHolder3, this.appModule.webFlow, this.appModule.identityFlow, this.appModule.hostFlow, stateHolder2, queueWrapper,
                this.appModule.keyFlow)));
    }

    /**
     * Each call reads ten flows by get() in a fixed order and bundles them into a new AppState.
     * Nine come from fields built here; the emitters come from renderComponent.eventEmitterFlow. A
     * flow whose value does not match its cast throws ClassCastException.
     */
    @Override
    public final AppState getAdSettings() {
        ObserverSet observers = (ObserverSet) observerHolder.get();
        FetchSet fetches = (FetchSet) fetchProvider.get();
        WriterSet writers = (WriterSet) cacheWrapper.get();
        InterceptorSet interceptors = (InterceptorSet) interceptorProvider.get();
        SetService policies = (SetService) policyHolder.get();
        EventEmitterSet emitters = (EventEmitterSet) renderComponent.eventEmitterFlow.get();
        PolicyRequestSet policyRequestSet = (PolicyRequestSet) policyHolder2.get();
        TokenSet tokens = (TokenSet) tokenHolder.get();
        LockSet locks = (LockSet) tokenList2.get();
        ClockSet clocks = (ClockSet) clockProvider2.get();
        return new AppState(observers, fetches, writers, interceptors, policies, emitters, policyRequestSet, tokens, locks, clocks);
    }

    /**
     * Reads the same ten flows, in the same order, as getAdSettings and differs only in returning
     * an AppStateSnapshot. When a value is added to one method, keep the two lists in step.
     */
    @Override
    public final AppStateSnapshot createLoaderOptions() {
        ObserverSet observers = (ObserverSet) observerHolder.get();
        FetchSet fetches = (FetchSet) fetchProvider.get();
        WriterSet writers = (WriterSet) cacheWrapper.get();
        InterceptorSet interceptors = (InterceptorSet) interceptorProvider.get();
        SetService policies = (SetService) policyHolder.get();
        EventEmitterSet emitters = (EventEmitterSet) renderComponent.eventEmitterFlow.get();
        PolicyRequestSet policyRequestSet = (PolicyRequestSet) policyHolder2.get();
        TokenSet tokens = (TokenSet) tokenHolder.get();
        LockSet locks = (LockSet) tokenList2.get();
        ClockSet clocks = (ClockSet) clockProvider2.get();
        return new AppStateSnapshot(observers, fetches, writers, interceptors, policies, emitters, policyRequestSet, tokens, locks, clocks);
    }

    /**
     * Returns the current value of listHolder, which transforms the list built from two render
     * list sources plus cacheProvider.
     */
    @Override
    public final ListSet createAdRequest() {
        return (ListSet) listHolder.get();
    }

    /**
     * Reads through sessionDelegate, whose target is the ChainFlow bound at the end of the
     * constructor.
     */
    @Override
    public final LoadedSession getAdInfo() {
        return (LoadedSession) sessionDelegate.get();
    }
}
