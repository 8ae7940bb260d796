/*
 * Builds the whole provider graph for app-open ads in one constructor and exposes a few entry
 * points over it. Each field is a Flow made from the holders passed in and from providers assigned
 * earlier, so the order of assignments is the dependency order. Related providers are gathered
 * into ordered maps keyed by command or renderer names, and into list builders split into
 * individual and collection entries. Aggregates such as the registry, the launcher, the load steps
 * and the network steps consume those builders. The accessors at the bottom read the finished
 * graph: the renderer from assemblerFlow, the loader from lifecycleFlow, the reporter from
 * reporterFlow, and a new SessionGraph per createSession call.
 */
package ads;

import base.Factories;
import common.BoundFactory;
import core.Suppliers;
import coroutines.StringBuilders;
import java.util.LinkedHashMap;
import java.util.List;
import platform.Bindings;
import session.SessionSpec;
import shared.Defaults;
import ads.util.AdHelper;
import support.SingleFactory;
import util.MapSizes;

/**
 * Wires the providers of the app-open ad graph.
 */
public final class ServiceGraph extends BaseGraph {
    /**
     * Field initializers run before the constructor body, so graph is already non-null when
     * graphFlow wraps it and when createSession passes it on.
     */
    public final ServiceGraph graph = this;
    /**
     * The three holders are stored exactly as given. getConfig and getSettings read runtime.config
     * and context.settings from them on every call, and createSession hands source to each new
     * session.
     */
    public final SourceHolder source;
    public final ContextHolder context;
    public final RuntimeHolder runtime;
    /**
     * Each Flow field below is assigned exactly once in the constructor. The order of these
     * declarations has no effect, because none has an initializer; only the order of the
     * assignments matters.
     */
    public final Flow contextFlow;
    public final Flow reporterFlow;
    public final Flow wrapperFlow;
    public final Flow loaderFlow;
    public final Flow factoryFlow;
    public final Flow adapterFlow;
    public final Flow stateFlow;
    public final Flow stateBuilderFlow;
    public final Flow signalComponentFlow;
    public final Flow rendererComponentFlow;
    public final Flow componentMapFlow;
    public final Flow mapAdapterFlow;
    public final Flow adapterHolderFlow;
    public final Flow signalBindingsFlow;
    public final Flow nodeFlow;
    public final Flow signalListFlow;
    public final Flow stateCacheFlow;
    public final Flow selectorFlow;
    public final Flow joinerFlow;
    public final Flow boundCacheFlow;
    public final Flow routerFlow;
    public final Flow defaultStateFlow;
    public final Flow originFlow;
    public final Flow storeFlow;
    public final Flow indexFlow;
    public final Flow combinerFlow;
    public final Flow schedulerFlow;
    public final Flow registrySetFlow;
    public final Flow registryFlow;
    public final Flow pipeFlow;
    public final Flow measurementNpaFlow;
    public final Flow inspectorServerDataFlow;
    public final Flow consentHandlersFlow;
    public final Flow binderFlow;
    public final Flow cookieFlow;
    public final Flow renderInBrowserFlow;
    public final Flow contentUrlOptOutFlow;
    public final Flow contentVerticalOptOutFlow;
    public final Flow measurementConsentConfigFlow;
    public final Flow inspectorGestureFlow;
    public final Flow testModeFlow;
    public final Flow privacyConsentFlow;
    public final Flow topicsApiFlow;
    public final Flow topicsObservationFlow;
    public final Flow settingHandlersFlow;
    public final Flow handlerSetFlow;
    public final Flow aggregatorFlow;
    public final Flow inputFlow;
    public final Flow relayFlow;
    public final Flow versionFlow;
    public final Flow optionsInputFlow;
    public final Flow optionsFlow;
    public final Flow dispatcherFlow;
    public final Flow dispatchSchedulerFlow;
    public final Flow loaderDispatcherFlow;
    public final Flow updaterFlow;
    public final Flow phaseFlow;
    public final Flow extrasNodeFlow;
    public final Flow primaryGateFlow;
    public final Flow inspectorJoinerFlow;
    public final Flow inspectorHolderFlow;
    public final Flow watcherFlow;
    public final Flow watcherSelectorFlow;
    public final Flow pipeBinderFlow;
    public final Flow observerFlow;
    public final Flow observerResolverFlow;
    public final Flow uiPhaseFlow;
    public final Flow uiPairFlow;
    public final Flow resourceFlow;
    public final Flow driverFlow;
    public final Flow gestureHookFlow;
    public final Flow uiAttachmentFlow;
    public final Flow taskBindingsFlow;
    public final Flow taskWorkerFlow;
    public final Flow feedFlow;
    public final Flow binderTrackerFlow;
    public final Flow taskListenerFlow;
    public final Flow probeFlow;
    public final Flow probeQueryFlow;
    public final Flow contextAttachmentFlow;
    public final Flow linkFlow;
    public final Flow optionsQueryFlow;
    public final Flow layerFlow;
    public final Flow monitorFlow;
    public final Flow preferencesJoinerFlow;
    public final Flow preferencesMonitorFlow;
    public final Flow timerHookFlow;
    public final Flow contextSchedulerFlow;
    public final Flow sharedQueryFlow;
    public final Flow loggerWorkerFlow;
    public final Flow sharedObserverFlow;
    public final Flow browserOptionFlow;
    public final Flow deviceTrackerFlow;
    public final Flow signalCacheFlow;
    public final Flow validatorFlow;
    public final Flow contextResolverFlow;
    public final Flow extrasFlow;
    public final Flow extrasQueryFlow;
    public final Flow stateSelectorFlow;
    public final Flow monitorHookFlow;
    public final Flow inspectorSelectorFlow;
    public final Flow bridgeFlow;
    public final Flow contextHolderFlow;
    public final Flow deviceFeedFlow;
    public final Flow permissionsPipeFlow;
    public final Flow contextQueryFlow;
    public final Flow vaultFlow;
    public final Flow sharedListenerFlow;
    public final Flow targetFlow;
    public final Flow signalSourcesFlow;
    public final Flow launcherFlow;
    public final Flow vaultCacheFlow;
    public final Flow vaultListenerFlow;
    public final Flow listenerSetFlow;
    public final Flow listenerWrapperFlow;
    public final Flow kernelFlow;
    public final Flow mergerFlow;
    public final Flow mergerResolverFlow;
    public final Flow mergerAttachmentFlow;
    public final Flow loadStepsFlow;
    public final Flow lifecycleFlow;
    public final Flow signalFlow;
    public final Flow extraFactoryFlow;
    public final Flow keeperFlow;
    public final Flow graphFlow;
    public final Flow hostFlow;
    public final Flow cacheFlow;
    public final Flow rtbRendererFlow;
    public final Flow renderingLayerFlow;
    public final Flow mediationListenerFlow;
    public final Flow pointerFlow;
    public final Flow firstPartyRendererFlow;
    public final Flow unitFlow;
    public final Flow journalFlow;
    public final Flow recursiveRendererFlow;
    public final Flow hostNodeFlow;
    public final Flow thirdPartyRendererFlow;
    public final Flow rendererMapFlow;
    public final Flow rendererHandlerFlow;
    public final Flow uploaderFlow;
    public final Flow managerFlow;
    public final Flow transferFlow;
    public final Flow dispatcherResolverFlow;
    public final Flow transferSetFlow;
    public final Flow transferObserverFlow;
    public final Flow emptyFlow;
    public final Flow receiverFlow;
    public final Flow sizerFlow;
    public final Flow hubFlow;
    public final Flow emitterFlow;
    public final Flow bufferFlow;
    public final Flow viewportFlow;
    public final Flow networkFlow;
    public final Flow networkMapFlow;
    public final Flow senderFlow;
    public final Flow dispatcherChainFlow;
    public final Flow builderFlow;
    public final Flow outletFlow;
    public final Flow meterFlow;
    public final Flow jointFlow;
    public final Flow secondaryHingeFlow;
    public final Flow inspectorAttachmentFlow;
    public final Flow tickerFlow;
    public final Flow tickerResolverFlow;
    public final Flow networkStepsFlow;
    public final Flow rankerFlow;
    public final Flow voterFlow;
    public final Flow mirrorFlow;
    public final Flow notifierFlow;
    public final Flow plannerFlow;
    public final Flow verifierFlow;
    public final Flow mixerFlow;
    public final Flow injectorFlow;
    public final Flow syncerFlow;
    public final Flow assemblerFlow;
    public final Flow extrasJoinerFlow;
    public final Flow primaryBeaconFlow;
    public final Flow outletPairFlow;
    public final Flow extrasRouterFlow;
    public final Flow secondaryBeaconFlow;
    public final Flow quotaFlow;
    public final Flow usageFlow;
    public final Flow dispatcherTrackerFlow;
    public final Flow harvesterFlow;
    public final Flow primaryImpressionFlow;
    public final Flow secondaryGateFlow;
    public final Flow lifecyclePairFlow;
    public final Flow dispatcherHolderFlow;
    public final Flow extrasLinkFlow;
    public final Flow filterFlow;
    public final Flow tertiaryCounterFlow;
    public final Flow tertiaryEventFlow;
    public final Flow tertiaryBeaconFlow;
    public final Flow valueFlow;
    public final Flow vaultLookupFlow;
    public final Flow dispatcherMonitorFlow;
    public final Flow loaderNodeFlow;
    public final Flow extrasPipeFlow;
    public final Flow secondaryCounterFlow;
    public final Flow primaryCounterFlow;
    public final Flow mergerHolderFlow;
    public final Flow extrasWorkerFlow;
    public final Flow secondaryImpressionFlow;
    public final Flow workerSetFlow;
    public final Flow workerWrapperFlow;
    public final Flow primaryDimensionFlow;
    public final Flow ledgerFlow;
    public final Flow primaryHingeFlow;
    public final Flow secondaryEventFlow;
    public final Flow eventSetFlow;
    public final Flow eventObserverFlow;
    public final Flow tertiaryDimensionFlow;
    public final Flow primaryEventFlow;
    /**
     * Java forbids reading a blank final field by its simple name before it is assigned, so each
     * provider here can only take those built above it. Moving a line above one of its inputs
     * stops compilation instead of passing null. The pipeline argument reaches only relayFlow.
     * defaults reaches the transfer, sender, outletPair, usage, lifecyclePair and value providers,
     * each paired with uiPairFlow.
     */
    public ServiceGraph(
            SourceHolder sourceHolder,
            Defaults defaults,
            Factories factories,
            Suppliers suppliers,
            Factories extraFactories,
            RuntimeHolder runtimeHolder,
            ContextHolder contextHolder,
            PipelineProvider pipeline,
            ConfigFactory configFactory,
            OptionsFactory optionsFactory,
            ExtrasFactory extrasFactory
            ) {
        // The holders are stored first because this.source is read again further down, when raw
        // holder values are added to the signal sources.
        this.source = sourceHolder;
        this.context = contextHolder;
        this.runtime = runtimeHolder;
        // contextFlow is built before every other provider because dozens of later constructors
        // take it as an input.
        this.contextFlow = new ContextProvider(contextHolder);
        // getReporter returns this same provider. It is also passed to factoryFlow, launcherFlow,
        // renderingLayerFlow, managerFlow, networkFlow and syncerFlow, so all of them hold the one
        // object created here.
        this.reporterFlow = SingleFactory.create(sourceHolder.reporting, 12);
        this.wrapperFlow = Flows.cached(new Wrapper(contextFlow, 8));
        // loaderFlow depends on both contextFlow and wrapperFlow, so it must follow them. It in
        // turn feeds factoryFlow, nodeFlow, driverFlow and loaderDispatcherFlow.
        this.loaderFlow = Flows.cached(new Loader(sourceHolder.requestState, sourceHolder.versionInfo, contextFlow, wrapperFlow, Bindings.task, 0));
        this.factoryFlow = new AdFactory(sourceHolder.adConfig, sourceHolder.appContext, sourceHolder.clock, contextFlow, Modules.shared, Bindings.task, reporterFlow, loaderFlow);
        this.adapterFlow = new Adapter(sourceHolder.appContext);
        // stateFlow is the shared input of stateBuilderFlow, stateCacheFlow, stateSelectorFlow and
        // kernelFlow.
        this.stateFlow = Flows.cached(Suppliers.stateSupplier);
        this.stateBuilderFlow = Flows.cached(new StateBuilder(sourceHolder.appContext, adapterFlow, sourceHolder.clock, Constants.scheduler, stateFlow, 0));
        this.signalComponentFlow = Flows.cached(Suppliers.signalSupplier);
        this.rendererComponentFlow = Flows.cached(Checks.empty);
        int capacity;
        // capacity is assigned inside the constructor argument and reused for consentHandlers
        // below. Both maps receive exactly two entries, so the same MapSizes.capacity(2) result
        // fits both; a third entry in either map would no longer match it.
        LinkedHashMap components = new LinkedHashMap<>(capacity = MapSizes.capacity(2));
        components.put(ComponentKind.SIGNALS, signalComponentFlow);
        components.put(ComponentKind.RENDERER, rendererComponentFlow);
        // LinkedHashMap keeps insertion order, so ProviderMap receives a map that iterates SIGNALS
        // before RENDERER.
        this.componentMapFlow = new ProviderMap(components);
        // mapAdapterFlow joins the state builder with the component map. adapterHolderFlow wraps
        // it and later becomes a collection entry of the registry set.
        this.mapAdapterFlow = new MapAdapter(stateBuilderFlow, componentMapFlow);
        this.adapterHolderFlow = Flows.cached(new Holder(Modules.shared, mapAdapterFlow, 6));
        // In every ListBuilder here, the first argument equals the number of individual entries
        // added and the second the number of collection entries. Here that is two individual
        // entries and no collections; keep both numbers in step when adding or removing an entry.
        ListBuilder signalBindings = new ListBuilder(2, 0);
        ((List) signalBindings.individual).add(Factories.defaultFactory);
        ((List) signalBindings.individual).add(MapSizes.signalValues);
        // build() is called only after all adds, so signalBindingsFlow is built from both entries
        // before nodeFlow receives it.
        this.signalBindingsFlow = signalBindings.build();
        this.nodeFlow = Flows.cached(new Node(loaderFlow, signalBindingsFlow, sourceHolder.uiExecutor, 2));
        // A single individual entry, matching the arguments 1 and 0.
        ListBuilder signalList = new ListBuilder(1, 0);
        ((List) signalList.individual).add(Suppliers.listSupplier);
        this.signalListFlow = signalList.build();
        // stateCacheFlow wraps the same stateFlow and is shared by selectorFlow and updaterFlow.
        this.stateCacheFlow = SingleFactory.create(stateFlow, 4);
        this.selectorFlow = Flows.cached(new Selector(signalListFlow, stateCacheFlow, 8));
        this.joinerFlow = Flows.cached(new Joiner(nodeFlow, Modules.shared, selectorFlow, 2));
        // boundCacheFlow is always paired with extraFactories in the providers that take it. These
        // are routerFlow, extrasNodeFlow, jointFlow, extrasJoinerFlow, extrasRouterFlow,
        // harvesterFlow, extrasLinkFlow, extrasPipeFlow and extrasWorkerFlow.
        this.boundCacheFlow = BoundFactory.create(sourceHolder.cacheStore, sourceHolder.adConfig, 7);
        this.routerFlow = new Router(extraFactories, boundCacheFlow, Modules.shared, 1);
        // defaultStateFlow and storeFlow are built here for the combiner chain and reused later:
        // mergerFlow takes both, and networkFlow takes defaultStateFlow.
        this.defaultStateFlow = Flows.cached(Defaults.state);
        this.originFlow = new Origin(sourceHolder.appContext);
        this.storeFlow = new Store(originFlow, sourceHolder.storage);
        this.indexFlow = new Index(storeFlow, sourceHolder.settingsStore);
        this.combinerFlow = new Combiner(defaultStateFlow, indexFlow);
        // The chain origin → store → index → combiner ends in schedulerFlow, which becomes an
        // individual entry of the registry set.
        this.schedulerFlow = Flows.cached(new Scheduler(combinerFlow, Modules.shared, 9));
        // Two collection entries (adapterHolderFlow, routerFlow) and two individual entries
        // (joinerFlow, schedulerFlow). Each add goes to the list of its kind, so interleaving the
        // calls does not mix the two groups.
        ListBuilder registrySet = new ListBuilder(2, 2);
        ((List) registrySet.collections).add(adapterHolderFlow);
        ((List) registrySet.individual).add(joinerFlow);
        ((List) registrySet.collections).add(routerFlow);
        ((List) registrySet.individual).add(schedulerFlow);
        this.registrySetFlow = registrySet.build();
        // Control flows from the registry set into registryFlow and then into pipeFlow on the
        // background executor.
        this.registryFlow = new Registry(registrySetFlow);
        // pipeFlow is consumed by pipeBinderFlow, kernelFlow, rtbRendererFlow,
        // thirdPartyRendererFlow, managerFlow, plannerFlow, syncerFlow and assemblerFlow. Changing
        // it affects every one of those paths.
        this.pipeFlow = Flows.cached(new Pipe(Modules.shared, sourceHolder.backgroundExecutor, registryFlow, 8));
        this.measurementNpaFlow = new Listener(sourceHolder.measurementConsent, 0);
        this.inspectorServerDataFlow = new Handler(sourceHolder.inspector, 0);
        // message handlers keyed by command name
        LinkedHashMap consentHandlers = new LinkedHashMap<>(capacity);
        // Keys are command strings. With LinkedHashMap, a second put under the same key would
        // replace the first provider rather than add one.
        consentHandlers.put("setAppMeasurementNPA", measurementNpaFlow);
        consentHandlers.put("setInspectorServerData", inspectorServerDataFlow);
        this.consentHandlersFlow = new ProviderMap(consentHandlers);
        // binderFlow is one of the most shared inputs. The cookie handler, watchers, trackers,
        // validator, bridge, keeper, host, buffer, pointer and first-party renderer all take it.
        this.binderFlow = Flows.cached(new Binder(contextHolder, sourceHolder.appContext, 1));
        this.cookieFlow = new Handler(binderFlow, 1);
        this.renderInBrowserFlow = new Preference(sourceHolder.browserSettings, 2);
        this.contentUrlOptOutFlow = Flows.cached(new Option(sourceHolder.settingsStore, 0));
        this.contentVerticalOptOutFlow = new Wrapper(sourceHolder.settingsStore, 0);
        this.measurementConsentConfigFlow = new Wrapper(sourceHolder.appContext, 1);
        this.inspectorGestureFlow = new Preference(sourceHolder.inspector, 1);
        this.testModeFlow = new Observer(sourceHolder.inspector, 0);
        // This is the only provider built through Lazies.of; it wraps a supplier directly instead
        // of a constructed object.
        this.privacyConsentFlow = Lazies.of(Suppliers.consentSupplier);
        this.topicsApiFlow = new TopicsApi(sourceHolder.appContext);
        this.topicsObservationFlow = new Query(topicsApiFlow, 1);
        // MapBuilder(9) is followed by exactly nine puts; keep the size and the number of puts
        // equal when adding a command.
        MapBuilder settingHandlers = new MapBuilder(9);
        settingHandlers.put("setCookie", cookieFlow);
        settingHandlers.put("setRenderInBrowser", renderInBrowserFlow);
        settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptOutFlow);
        settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutFlow);
        settingHandlers.put("setAppMeasurementConsentConfig", measurementConsentConfigFlow);
        settingHandlers.put("setInspectorGesture", inspectorGestureFlow);
        settingHandlers.put("setTestMode", testModeFlow);
        settingHandlers.put("setPrivacyPreservingApiConsent", privacyConsentFlow);
        settingHandlers.put("invokeGetTopicsApiWithRecordObservation", topicsObservationFlow);
        this.settingHandlersFlow = settingHandlers.build();
        // Combines the two-entry consent map with the nine-entry settings map into one handler
        // set, which assemblerFlow later receives.
        this.handlerSetFlow = new HandlerSet(consentHandlersFlow, settingHandlersFlow);
        // The aggregator is built only from raw holder values. relayFlow is its sole consumer
        // here.
        this.aggregatorFlow = new Aggregator(
                sourceHolder.sessionTracker,
                sourceHolder.threadPool,
                sourceHolder.scheduler,
                sourceHolder.taskRunner
                );
        this.inputFlow = Flows.cached(new Input(contextHolder, wrapperFlow, 0));
        // relayFlow is the only place the pipeline argument is used. The relay itself feeds
        // keeperFlow, recursiveRendererFlow, uploaderFlow and managerFlow.
        this.relayFlow = Flows.cached(new Relay(pipeline, sourceHolder.uiExecutor, aggregatorFlow, inputFlow, sourceHolder.lifecycle, 3));
        // versionFlow is shared by optionsInputFlow and driverFlow.
        this.versionFlow = BoundFactory.create(sourceHolder.appContext, sourceHolder.versionInfo, 13);
        this.optionsInputFlow = new Input(factories, versionFlow, 2);
        // optionsFactory goes through Wrappers.ofNullable, like extrasFactory, while graph later
        // goes through Wrappers.of. The result is used by dispatcherFlow and optionsQueryFlow.
        this.optionsFlow = Wrappers.ofNullable(optionsFactory);
        this.dispatcherFlow = Flows.cached(new Dispatcher(stateBuilderFlow, optionsFlow, 5));
        this.dispatchSchedulerFlow = Flows.cached(new Scheduler(dispatcherFlow, Modules.shared, 8));
        // loaderDispatcherFlow is the common input of phaseFlow, meterFlow and loaderNodeFlow.
        this.loaderDispatcherFlow = Flows.cached(new Dispatcher(loaderFlow, sourceHolder.requestState, 6));
        this.updaterFlow = Flows.cached(new Updater(stateCacheFlow, sourceHolder.taskRunner, sourceHolder.versionInfo, 2));
        // phaseFlow and meterFlow are built from the same three inputs in the same order.
        // phaseFlow becomes a load step, while meterFlow becomes a network step.
        this.phaseFlow = Flows.cached(new Phase(loaderDispatcherFlow, Modules.shared, updaterFlow, 4));
        this.extrasNodeFlow = new Node(extraFactories, boundCacheFlow, Modules.shared);
        // Gate, Hinge, Beacon, Counter, Event, Impression and Dimension are each built from
        // runtimeHolder with a different trailing integer. Each call makes a separate instance
        // kept in its own field.
        this.primaryGateFlow = new Gate(runtimeHolder, 0);
        this.inspectorJoinerFlow = Flows.cached(new Joiner(sourceHolder.inspector, contextFlow, wrapperFlow, 3));
        this.inspectorHolderFlow = new Holder(inspectorJoinerFlow, Modules.shared, 8);
        this.watcherFlow = new Watcher(binderFlow);
        this.watcherSelectorFlow = Flows.cached(new Selector(binderFlow, watcherFlow, 7));
        // pipeBinderFlow pairs the pipe with the binder and is passed only to kernelFlow.
        this.pipeBinderFlow = AdHelper.create(pipeFlow, binderFlow, 8);
        this.observerFlow = new Observer(Modules.shared, 10);
        this.observerResolverFlow = new Resolver(observerFlow, sourceHolder.backgroundExecutor, 7);
        this.uiPhaseFlow = Flows.cached(new Phase(sourceHolder.uiExecutor, sourceHolder.versionInfo, contextFlow, 0));
        // uiPairFlow joins the UI executor with uiPhaseFlow. It is shared by resourceFlow,
        // driverFlow and the six providers built from defaults.
        this.uiPairFlow = AdHelper.create(sourceHolder.uiExecutor, uiPhaseFlow, 1);
        // resourceFlow is reused later by keeperFlow, so the driver and the keeper see the same
        // resource provider.
        this.resourceFlow = new Resource(contextHolder, uiPairFlow);
        // driverFlow needs resourceFlow, uiPairFlow, versionFlow and loaderFlow, so it must come
        // after all four. It is the first individual signal source.
        this.driverFlow = new Driver(
                sourceHolder.appContext,
                resourceFlow,
                sourceHolder.viewFactory,
                uiPairFlow,
                versionFlow,
                contextFlow,
                loaderFlow,
                sourceHolder.delegate,
                1
                );
        this.gestureHookFlow = new Hook(sourceHolder.gestureTracker, contextFlow, sourceHolder.appContext, sourceHolder.deviceInfo, 0);
        this.uiAttachmentFlow = new Attachment(sourceHolder.uiExecutor, contextFlow, 5);
        // One individual entry. The built flow is shared by taskWorkerFlow and taskListenerFlow.
        ListBuilder taskBindings = new ListBuilder(1, 0);
        ((List) taskBindings.individual).add(Bindings.task);
        this.taskBindingsFlow = taskBindings.build();
        this.taskWorkerFlow = new Worker(Modules.shared, sourceHolder.appContext, taskBindingsFlow, 5);
        this.feedFlow = new Feed(Modules.shared, sourceHolder.signalCache, sourceHolder.activityTracker, sourceHolder.queue, 2);
        this.binderTrackerFlow = new Tracker(binderFlow, Modules.shared, 10);
        this.taskListenerFlow = new Listener(taskBindingsFlow, 8);
        this.probeFlow = new Probe(contextHolder);
        this.probeQueryFlow = new Query(probeFlow, 9);
        this.contextAttachmentFlow = new Attachment(sourceHolder.appContext, Modules.shared, 6);
        this.linkFlow = new Link(watcherFlow, watcherSelectorFlow, sourceHolder.appContext, 4);
        this.optionsQueryFlow = new Query(optionsFlow, 10);
        this.layerFlow = new Layer(Modules.shared, contextFlow, sourceHolder.clock, sourceHolder.versionInfo, 4);
        this.monitorFlow = new Monitor(Modules.shared, sourceHolder.appContext, 10);
        this.preferencesJoinerFlow = Flows.cached(new Joiner(sourceHolder.preferences, sourceHolder.appContext, Modules.shared, 4));
        this.preferencesMonitorFlow = new Monitor(preferencesJoinerFlow, Modules.shared, 9);
        this.timerHookFlow = new Hook(Modules.shared, sourceHolder.appContext, sourceHolder.clock, sourceHolder.timer, 2);
        this.contextSchedulerFlow = new Scheduler(Modules.shared, sourceHolder.appContext, 11);
        this.sharedQueryFlow = new Query(Modules.shared, 8);
        this.loggerWorkerFlow = new Worker(sourceHolder.logger, Modules.shared, sourceHolder.appContext, 6);
        this.sharedObserverFlow = new Observer(Modules.shared, 11);
        this.browserOptionFlow = new Option(sourceHolder.browserSettings, 9);
        this.deviceTrackerFlow = new Tracker(Modules.shared, sourceHolder.deviceInfo, 9);
        // signalCacheFlow wraps the raw signal cache. validatorFlow and cacheFlow each receive
        // both this wrapper and the raw sourceHolder.signalCache.
        this.signalCacheFlow = SingleFactory.create(sourceHolder.signalCache, 5);
        this.validatorFlow = new Validator(Modules.shared, sourceHolder.backgroundExecutor, Bindings.task, sourceHolder.displayInfo, binderFlow, contextFlow, signalCacheFlow, sourceHolder.signalCache, sourceHolder.limiter);
        this.contextResolverFlow = new Resolver(Modules.shared, sourceHolder.appContext, 8);
        // extrasFlow is used only through extrasQueryFlow, which becomes a signal source.
        this.extrasFlow = Wrappers.ofNullable(extrasFactory);
        this.extrasQueryFlow = new Query(extrasFlow, 7);
        this.stateSelectorFlow = new Selector(stateFlow, wrapperFlow, 10);
        this.monitorHookFlow = new Hook(Modules.shared, sourceHolder.monitor, contextFlow, Bindings.task, 1);
        this.inspectorSelectorFlow = new Selector(Modules.shared, sourceHolder.inspector, 9);
        this.bridgeFlow = new Bridge(Modules.shared, sourceHolder.backgroundExecutor, Bindings.task, binderFlow, contextFlow, sourceHolder.adConfig, 1);
        this.contextHolderFlow = new Holder(Modules.shared, contextFlow, 12);
        this.deviceFeedFlow = new Feed(sourceHolder.appContext, sourceHolder.deviceInfo, sourceHolder.backgroundExecutor, Modules.shared, 3);
        this.permissionsPipeFlow = new Pipe(Modules.shared, contextFlow, sourceHolder.permissions, 7);
        this.contextQueryFlow = new Query(sourceHolder.appContext, 6);
        this.vaultFlow = new Vault(sourceHolder.appContext, Modules.shared, contextFlow, sourceHolder.clock, 4);
        this.sharedListenerFlow = new Listener(Modules.shared, 9);
        // targetFlow reuses topicsApiFlow, which is also behind the topics-observation setting
        // handler.
        this.targetFlow = new Target(sourceHolder.settingsStore, sourceHolder.appContext, Modules.shared, sourceHolder.backgroundExecutor, topicsApiFlow, contextFlow, 0);
        // 37 individual entries and 1 collection entry (observerResolverFlow) follow. Counting
        // both addIndividual calls and direct adds to the individual list gives 37; keep that
        // number in step when adding or removing a source.
        ListBuilder signalSources = new ListBuilder(37, 1);
        // observerResolverFlow is the only collection entry among the signal sources.
        signalSources.addCollection(observerResolverFlow);
        signalSources.addIndividual(driverFlow);
        signalSources.addIndividual(gestureHookFlow);
        signalSources.addIndividual(uiAttachmentFlow);
        signalSources.addIndividual(taskWorkerFlow);
        signalSources.addIndividual(feedFlow);
        signalSources.addIndividual(binderTrackerFlow);
        signalSources.addIndividual(taskListenerFlow);
        signalSources.addIndividual(probeQueryFlow);
        signalSources.addIndividual(contextAttachmentFlow);
        signalSources.addIndividual(linkFlow);
        signalSources.addIndividual(optionsQueryFlow);
        signalSources.addIndividual(layerFlow);
        signalSources.addIndividual(monitorFlow);
        ((List) signalSources.individual).add(preferencesMonitorFlow);
        ((List) signalSources.individual).add(timerHookFlow);
        // Raw holder values are mixed in with built providers as individual entries. this.source
        // is safe to read here because it was assigned at the start of the constructor.
        signalSources.addIndividual(this.source.gestureTracker);
        ((List) signalSources.individual).add(contextSchedulerFlow);
        // sensorData, like gestureTracker above, comes straight from the source holder rather than
        // from a provider built in this constructor.
        signalSources.addIndividual(this.source.sensorData);
        ((List) signalSources.individual).add(sharedQueryFlow);
        ((List) signalSources.individual).add(loggerWorkerFlow);
        ((List) signalSources.individual).add(sharedObserverFlow);
        ((List) signalSources.individual).add(browserOptionFlow);
        ((List) signalSources.individual).add(deviceTrackerFlow);
        ((List) signalSources.individual).add(validatorFlow);
        ((List) signalSources.individual).add(contextResolverFlow);
        ((List) signalSources.individual).add(extrasQueryFlow);
        ((List) signalSources.individual).add(stateSelectorFlow);
        ((List) signalSources.individual).add(monitorHookFlow);
        ((List) signalSources.individual).add(inspectorSelectorFlow);
        ((List) signalSources.individual).add(bridgeFlow);
        ((List) signalSources.individual).add(contextHolderFlow);
        ((List) signalSources.individual).add(deviceFeedFlow);
        ((List) signalSources.individual).add(permissionsPipeFlow);
        ((List) signalSources.individual).add(contextQueryFlow);
        ((List) signalSources.individual).add(vaultFlow);
        ((List) signalSources.individual).add(sharedListenerFlow);
        ((List) signalSources.individual).add(targetFlow);
        // The signal-sources flow is built only after all 38 entries are added. launcherFlow is
        // its only consumer.
        this.signalSourcesFlow = signalSources.build();
        // launcherFlow carries the signal sources into kernelFlow, which makes it part of both the
        // loader path and the renderer path.
        this.launcherFlow = new Launcher(sourceHolder.appContext, Modules.shared, signalSourcesFlow, reporterFlow, sourceHolder.scheduler);
        // vaultCacheFlow is shared by vaultListenerFlow and, at the end, vaultLookupFlow.
        this.vaultCacheFlow = Flows.cached(new Vault(
                    sourceHolder.uiExecutor,
                    sourceHolder.delegate,
                    contextFlow,
                    wrapperFlow, 0
                    ));
        this.vaultListenerFlow = Flows.cached(new Listener(vaultCacheFlow, 1));
        // No individual entries and one collection entry, matching the arguments 0 and 1.
        // listenerWrapperFlow wraps the result for kernelFlow.
        ListBuilder listenerSet = new ListBuilder(0, 1);
        ((List) listenerSet.collections).add(vaultListenerFlow);
        this.listenerSetFlow = listenerSet.build();
        this.listenerWrapperFlow = Flows.cached(new Wrapper(listenerSetFlow, 4));
        // kernelFlow joins the pipe, watchers, adapter, settings, state, launcher and listener
        // wrapper. It is consumed by mergerFlow and assemblerFlow, so both public entry points
        // reach it.
        this.kernelFlow = new Kernel(
                pipeFlow,
                sourceHolder.clock,
                watcherFlow,
                adapterFlow,
                StringBuilders.format,
                watcherSelectorFlow,
                pipeBinderFlow,
                sourceHolder.settingsStore,
                stateFlow,
                launcherFlow,
                contextFlow,
                listenerWrapperFlow);
        // Loader path, traced backwards: getLoader → lifecycleFlow → loadStepsFlow →
        // mergerAttachmentFlow → mergerResolverFlow → mergerFlow → kernelFlow → launcherFlow →
        // signalSourcesFlow.
        this.mergerFlow = new Merger(
                sourceHolder.appContext,
                kernelFlow,
                defaultStateFlow,
                storeFlow,
                sourceHolder.settingsStore
                );
        // mergerResolverFlow is shared by mergerAttachmentFlow and mergerHolderFlow.
        this.mergerResolverFlow = Flows.cached(new Resolver(mergerFlow, sourceHolder.settingsStore, 6));
        this.mergerAttachmentFlow = Flows.cached(new Attachment(mergerResolverFlow, Modules.shared, 4));
        // Five individual entries (optionsInputFlow, dispatchSchedulerFlow, phaseFlow,
        // inspectorHolderFlow, mergerAttachmentFlow) and two collection entries (extrasNodeFlow,
        // primaryGateFlow), matching 5 and 2.
        ListBuilder loadSteps = new ListBuilder(5, 2);
        loadSteps.addIndividual(optionsInputFlow);
        loadSteps.addIndividual(dispatchSchedulerFlow);
        loadSteps.addIndividual(phaseFlow);
        loadSteps.addCollection(extrasNodeFlow);
        loadSteps.addCollection(primaryGateFlow);
        loadSteps.addIndividual(inspectorHolderFlow);
        ((List) loadSteps.individual).add(mergerAttachmentFlow);
        this.loadStepsFlow = loadSteps.build();
        // getLoader returns this provider. managerFlow also receives it, so the loader and the
        // manager share one lifecycle provider.
        this.lifecycleFlow = Flows.cached(new Lifecycle(runtimeHolder, loadStepsFlow, 2));
        this.signalFlow = new Signal(contextHolder);
        this.extraFactoryFlow = Flows.cached(Factories.extraFactory);
        // keeperFlow combines the relay, resource, binder and signal providers. It is shared by
        // uploaderFlow and managerFlow.
        this.keeperFlow = Flows.cached(new Keeper(
                    relayFlow,
                    sourceHolder.clock,
                    resourceFlow,
                    sourceHolder.viewFactory,
                    binderFlow,
                    signalFlow,
                    extraFactoryFlow,
                    sourceHolder.uiExecutor,
                    sourceHolder.preferences,
                    1
                    ));
        // graphFlow wraps this object while the constructor is still running. Any read of its
        // fields through graphFlow before the constructor returns sees null for every field
        // assigned below this line. hostFlow, firstPartyRendererFlow and hostNodeFlow receive it.
        this.graphFlow = Wrappers.of(graph);
        // hostFlow ties the binder to the graph wrapper and is used only by rtbRendererFlow.
        this.hostFlow = new Host(binderFlow, graphFlow);
        this.cacheFlow = new Cache(signalCacheFlow, sourceHolder.signalCache);
        // The RTB and third-party renderers both take pipeFlow and sourceHolder.adapterRegistry.
        // They differ in the host provider each receives and in mediationAdapters.
        this.rtbRendererFlow = new Exchange(pipeFlow, sourceHolder.adapterRegistry, hostFlow, cacheFlow, 0);
        this.renderingLayerFlow = Flows.cached(new Layer(sourceHolder.appContext, sourceHolder.backgroundExecutor, sourceHolder.renderingOptions, reporterFlow, 0));
        this.mediationListenerFlow = new Listener(sourceHolder.mediationConfig, 2);
        this.pointerFlow = Flows.cached(new Pointer(
                    Defaults.task,
                    binderFlow,
                    sourceHolder.preferences,
                    renderingLayerFlow,
                    sourceHolder.clock,
                    sourceHolder.urlOpener,
                    stateBuilderFlow,
                    mediationListenerFlow,
                    sourceHolder.trackingConfig
                    ));
        this.firstPartyRendererFlow = new Composer(
                graphFlow,
                binderFlow,
                sourceHolder.handlerRegistry,
                pointerFlow,
                contextFlow,
                sourceHolder.clock,
                MapSizes.constant,
                sourceHolder.trackingConfig
                );
        this.unitFlow = new Unit(contextHolder);
        this.journalFlow = new Journal(runtimeHolder);
        this.recursiveRendererFlow = new Repeater(
                sourceHolder.adConfig,
                unitFlow,
                journalFlow,
                relayFlow,
                inputFlow,
                1);
        this.hostNodeFlow = new Node(binderFlow, graphFlow, Modules.shared, 3);
        // thirdPartyRendererFlow goes through hostNodeFlow, which is built from binderFlow,
        // graphFlow and Modules.shared.
        this.thirdPartyRendererFlow = new Handoff(
                pipeFlow,
                sourceHolder.adapterRegistry,
                sourceHolder.mediationAdapters,
                hostNodeFlow);
        // Four renderer names map to the four renderers built above, and MapBuilder(4) matches
        // that count.
        MapBuilder renderers = new MapBuilder(4);
        renderers.put("RtbRendererAppOpenInterstitial", rtbRendererFlow);
        renderers.put("FirstPartyRendererAppOpenInterstitial", firstPartyRendererFlow);
        renderers.put("RecursiveRendererAppOpenInterstitial", recursiveRendererFlow);
        renderers.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRendererFlow);
        this.rendererMapFlow = renderers.build();
        // rendererHandlerFlow is shared by uploaderFlow and managerFlow, so both resolve renderers
        // from the same map.
        this.rendererHandlerFlow = Flows.cached(new Handler(rendererMapFlow, 2));
        this.uploaderFlow = new Uploader(Modules.shared, sourceHolder.backgroundExecutor, rendererHandlerFlow, relayFlow, keeperFlow);
        // managerFlow gathers the relay, lifecycle, keeper, renderer handler, reporter and
        // uploader. assemblerFlow then takes it, which links the loader-side lifecycle into the
        // renderer path.
        this.managerFlow = new Manager(sourceHolder.appContext, pipeFlow, relayFlow, lifecycleFlow, keeperFlow, sourceHolder.lifecycle, rendererHandlerFlow, Modules.shared, sourceHolder.backgroundExecutor, inputFlow, reporterFlow, uploaderFlow);
        this.transferFlow = new Transfer(defaults, uiPairFlow, 1);
        this.dispatcherResolverFlow = Flows.cached(new Resolver(dispatcherFlow, Modules.shared, 4));
        ListBuilder transferSet = new ListBuilder(2, 0);
        ((List) transferSet.individual).add(transferFlow);
        ((List) transferSet.individual).add(dispatcherResolverFlow);
        this.transferSetFlow = transferSet.build();
        // Two individual entries (transferFlow, dispatcherResolverFlow) are built into a set and
        // wrapped by transferObserverFlow for the assembler.
        this.transferObserverFlow = Flows.cached(new Observer(transferSetFlow, 3));
        // emptyFlow wraps null through ofNullable and fills its own slot in assemblerFlow's
        // arguments.
        this.emptyFlow = Wrappers.ofNullable(null);
        this.receiverFlow = new Receiver(sourceHolder.appContext);
        this.sizerFlow = new Sizer(sourceHolder.webViewPool);
        // hubFlow and mixerFlow share sizerFlow, which wraps sourceHolder.webViewPool.
        this.hubFlow = new Hub(sourceHolder.appContext, Modules.shared, Constants.values, sourceHolder.videoSupport, sizerFlow, sourceHolder.mediaSession, Defaults.format, sourceHolder.reporting);
        this.emitterFlow = new Emitter(Modules.shared, receiverFlow, hubFlow, sourceHolder.reporting, sourceHolder.appContext, sourceHolder.clock);
        this.bufferFlow = new Buffer(binderFlow);
        // viewportFlow takes both bufferFlow and hubFlow and is the only input of that kind given
        // to networkFlow.
        this.viewportFlow = new Viewport(Suppliers.viewSupplier, Modules.shared, bufferFlow, hubFlow);
        this.networkFlow = new NetworkEntry(
                sourceHolder.appContext,
                contextFlow,
                viewportFlow,
                Modules.shared,
                sourceHolder.backgroundExecutor,
                defaultStateFlow,
                reporterFlow,
                1
                );
        // A one-entry map sized with MapSizes.capacity(1), keyed "Network". It is wrapped in
        // NamedProviderMap rather than the ProviderMap used for the other LinkedHashMaps here.
        LinkedHashMap networks = new LinkedHashMap<>(MapSizes.capacity(1));
        networks.put("Network", networkFlow);
        this.networkMapFlow = new NamedProviderMap(networks);
        this.senderFlow = new Sender(defaults, uiPairFlow, 1);
        this.dispatcherChainFlow = Flows.cached(new Dispatcher(dispatcherFlow, Modules.shared, 4));
        this.builderFlow = Flows.cached(new Builder(
                sourceHolder.appContext,
                contextFlow,
                sourceHolder.clock,
                sourceHolder.settingsStore,
                sourceHolder.activityTracker,
                sourceHolder.reporting
                ));
        this.outletFlow = Flows.cached(new Outlet(suppliers, builderFlow, 1));
        this.meterFlow = Flows.cached(new Meter(loaderDispatcherFlow, Modules.shared, updaterFlow, 2));
        this.jointFlow = new Joint(extraFactories, boundCacheFlow, Modules.shared, 1);
        this.secondaryHingeFlow = new Hinge(runtimeHolder, 1);
        this.inspectorAttachmentFlow = new Attachment(inspectorJoinerFlow, Modules.shared, 3);
        this.tickerFlow = new Ticker(sourceHolder.appContext, sourceHolder.logger);
        this.tickerResolverFlow = Flows.cached(new Resolver(tickerFlow, Modules.shared, 5));
        // Six individual entries and two collection entries (jointFlow, secondaryHingeFlow),
        // matching 6 and 2.
        ListBuilder networkSteps = new ListBuilder(6, 2);
        ((List) networkSteps.individual).add(senderFlow);
        ((List) networkSteps.individual).add(dispatcherChainFlow);
        ((List) networkSteps.individual).add(outletFlow);
        ((List) networkSteps.individual).add(meterFlow);
        ((List) networkSteps.collections).add(jointFlow);
        ((List) networkSteps.collections).add(secondaryHingeFlow);
        ((List) networkSteps.individual).add(inspectorAttachmentFlow);
        ((List) networkSteps.individual).add(tickerResolverFlow);
        this.networkStepsFlow = networkSteps.build();

        // rankerFlow wraps the network steps and is shared by voterFlow and syncerFlow.
        this.rankerFlow = new Ranker(networkStepsFlow);
        // voterFlow pairs the one-entry network map with the ranker before both reach the
        // assembler.
        this.voterFlow = new Voter(networkMapFlow, Modules.shared, rankerFlow);
        this.mirrorFlow = new Mirror(sourceHolder.appContext, sourceHolder.backgroundExecutor);
        this.notifierFlow = new Notifier(Suppliers.viewSupplier, Modules.shared, mirrorFlow);
        this.plannerFlow = new Planner(Modules.shared, notifierFlow, pipeFlow);
        this.verifierFlow = new Verifier(sourceHolder.appContext, sourceHolder.backgroundExecutor);
        // The SourceHolder static accessors and Defaults.create() are called once, here at
        // construction, and their results are passed straight into mixerFlow.
        this.mixerFlow = new Mixer(
                sourceHolder.appContext,
                sourceHolder.fileStore,
                SourceHolder.viewRenderer(sourceHolder),
                Defaults.create(),
                sizerFlow,
                Modules.shared,
                Constants.values);
        this.injectorFlow = new Injector(Suppliers.viewSupplier, Modules.shared, verifierFlow, mixerFlow);
        // syncerFlow takes the ranker and injector along with SourceHolder accessors called once
        // at this point.
        this.syncerFlow = new Syncer(
                rankerFlow,
                injectorFlow,
                pipeFlow,
                contextFlow,
                SourceHolder.eventEmitter(sourceHolder),
                SourceHolder.imageLoader(sourceHolder),
                reporterFlow,
                SourceHolder.contentLoader(sourceHolder),
                Modules.shared);
        // Renderer path: getRenderer → assemblerFlow. It pulls in fourteen inputs, including
        // handlerSetFlow, managerFlow, kernelFlow, voterFlow, plannerFlow and syncerFlow, so it
        // must be built after all of them.
        this.assemblerFlow = Flows.cached(new Assembler(
                    factoryFlow,
                    contextFlow,
                    pipeFlow,
                    handlerSetFlow,
                    managerFlow,
                    transferObserverFlow,
                    emptyFlow,
                    emitterFlow,
                    kernelFlow,
                    Modules.shared,
                    voterFlow,
                    inputFlow,
                    plannerFlow,
                    syncerFlow
                    ));
        // From here to the end, the providers repeat earlier forms: extraFactories with
        // boundCacheFlow, runtimeHolder with a trailing integer, and defaults with uiPairFlow.
        // Each call creates a separate instance held in its own public field.
        this.extrasJoinerFlow = new Joiner(extraFactories, boundCacheFlow, Modules.shared);
        // Beacon is built three times, with 0, 1 and 2. Counter and Event follow the same pattern,
        // Impression and Hinge use 0 and 1, and Dimension uses 0 and 2.
        this.primaryBeaconFlow = new Beacon(runtimeHolder, 0);
        this.outletPairFlow = new Outlet(defaults, uiPairFlow, 0);
        this.extrasRouterFlow = new Router(extraFactories, boundCacheFlow, Modules.shared, 0);
        this.secondaryBeaconFlow = new Beacon(runtimeHolder, 1);
        this.quotaFlow = new Quota(contextHolder);
        this.usageFlow = new Usage(defaults, uiPairFlow, 2);
        this.dispatcherTrackerFlow = Flows.cached(new Tracker(dispatcherFlow, Modules.shared, 6));
        this.harvesterFlow = new Harvester(extraFactories, boundCacheFlow, Modules.shared, 1);
        this.primaryImpressionFlow = new Impression(runtimeHolder, 0);
        this.secondaryGateFlow = new Gate(runtimeHolder, 1);
        this.lifecyclePairFlow = new Lifecycle(defaults, uiPairFlow, 1);
        this.dispatcherHolderFlow = Flows.cached(new Holder(dispatcherFlow, Modules.shared, 5));
        this.extrasLinkFlow = new Link(extraFactories, boundCacheFlow, Modules.shared);
        this.filterFlow = new Filter(runtimeHolder, 0);
        this.tertiaryCounterFlow = new Counter(runtimeHolder, 2);
        this.tertiaryEventFlow = new Event(runtimeHolder, 2);
        this.tertiaryBeaconFlow = new Beacon(runtimeHolder, 2);
        this.valueFlow = Flows.cached(new Value(defaults, uiPairFlow, 2));
        // vaultLookupFlow is the second consumer of vaultCacheFlow, after vaultListenerFlow.
        this.vaultLookupFlow = SingleFactory.create(vaultCacheFlow, 2);
        this.dispatcherMonitorFlow = Flows.cached(new Monitor(dispatcherFlow, Modules.shared, 5));
        this.loaderNodeFlow = Flows.cached(new Node(loaderDispatcherFlow, Modules.shared, updaterFlow, 1));
        this.extrasPipeFlow = new Pipe(extraFactories, boundCacheFlow, Modules.shared);
        this.secondaryCounterFlow = new Counter(runtimeHolder, 1);
        this.primaryCounterFlow = new Counter(runtimeHolder, 0);
        this.mergerHolderFlow = Flows.cached(new Holder(mergerResolverFlow, Modules.shared, 10));
        this.extrasWorkerFlow = new Worker(extraFactories, boundCacheFlow, Modules.shared);
        this.secondaryImpressionFlow = new Impression(runtimeHolder, 1);
        // SetFactories.builder(0, 2) is used here in place of new ListBuilder, with two collection
        // entries added.
        ListBuilder workerSet = SetFactories.builder(0, 2);
        workerSet.addCollection(extrasWorkerFlow);
        workerSet.addCollection(secondaryImpressionFlow);
        this.workerSetFlow = workerSet.build();
        this.workerWrapperFlow = Flows.cached(new Wrapper(workerSetFlow, 3));
        this.primaryDimensionFlow = new Dimension(runtimeHolder, 0);
        this.ledgerFlow = new Ledger(runtimeHolder);
        this.primaryHingeFlow = new Hinge(runtimeHolder, 0);
        this.secondaryEventFlow = new Event(runtimeHolder, 1);
        // One collection entry, secondaryEventFlow. eventObserverFlow wraps the built set.
        ListBuilder eventSet = SetFactories.builder(0, 1);
        eventSet.addCollection(secondaryEventFlow);
        this.eventSetFlow = eventSet.build();
        this.eventObserverFlow = Flows.cached(new Observer(eventSetFlow, 2));
        this.tertiaryDimensionFlow = new Dimension(runtimeHolder, 2);
        this.primaryEventFlow = new Event(runtimeHolder, 0);
    }

    @Override
    public final GraphConfig getConfig() {
        // Reads the holder's field on every call, so it returns whatever runtime.config holds at
        // that moment.
        return runtime.config;
    }

    @Override
    public final Settings getSettings() {
        // Settings are read from the context holder on each call rather than kept in a field of
        // this graph.
        Settings settings = context.settings;
        // The value goes through Checks.notNull before it is returned.
        Checks.notNull(settings);
        return settings;
    }

    @Override
    public final Session createSession(SessionSpec spec, SessionOptions options, SessionCallbacks callbacks) {
        // Every call constructs a new SessionGraph. Each session gets the same source holder and
        // this graph, plus the per-call spec, options and callbacks.
        return new SessionGraph(source, graph, spec, options, callbacks);
    }

    @Override
    public final Renderer getRenderer() {
        // If assemblerFlow.get() yields a non-null object that is not a Renderer, this cast throws
        // ClassCastException.
        return (Renderer)assemblerFlow.get();
    }

    @Override
    public final AdLoader getLoader() {
        // Returns what lifecycleFlow yields, cast to AdLoader. managerFlow was built with this
        // same lifecycleFlow.
        return (AdLoader)lifecycleFlow.get();
    }

    @Override
    public final Reporter getReporter() {
        // Returns what reporterFlow yields. The other providers given reporterFlow hold this same
        // provider object.
        return (Reporter)reporterFlow.get();
    }
}
