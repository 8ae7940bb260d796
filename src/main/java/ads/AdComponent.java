/*
 * Builds, in one long constructor, a graph of Flow providers for a single ad request out of the
 * app component's shared providers and the init, renderer, third-party, scope and context modules.
 * Each field is assigned once, in order, and later providers take earlier fields as constructor
 * arguments, so an entry can only depend on what was built before it. Signal sources are gathered
 * into one set that feeds signalCollector and then requestBuilder. Handlers for named settings are
 * collected into maps behind settingDispatcher. Renderers, listener sets, the render pipeline and
 * the format renderers all come together in adRenderer. The overridden getters expose the scope
 * config, the checked ad context, and the values of the event manager, renderer and scheduler
 * providers by calling get().
 */
package ads;

import collect.CollectionHelper;
import coroutines.StringBuilders;
import initialization.InitModule;
import inject.FlowPairs;
import java.util.LinkedHashMap;
import java.util.List;
import rendering.RendererModule;
import request.AdRequestParams;
import thirdparty.ThirdPartyModule;
import ads.util.AdHelper;
import util.BinaryAdHelper;

// Request-scoped component that wires its providers from the app component and the request modules.
public class AdComponent extends AdComponentBase {
    /**
     * Refers to this same instance. It is wrapped by Instances.of into selfInstance, which the
     * third-party, fallback, RTB and first-party adapter sources receive, and it is passed as the
     * parent to every AdsComponent that createAdsComponent builds.
     */
    public final AdComponent self = this;
    /**
     * App-level component whose Flow fields (appContext, clock, flags, sharedPrefs, the executors
     * and many more) are read directly throughout the constructor; component.scheduledExecutor,
     * for example, is read while building executor.
     */
    public final AppComponent component;
    /**
     * Context module read by getContext through its adContext field, and passed to signalsSource,
     * requestContext, contextSignals, requestMetadata, moduleSignals, contextRenderSettings,
     * recursiveContext and contextListener.
     */
    public final AdContextModule context;
    /**
     * Scope module: getConfig returns its config field, and it is the input of eventManager,
     * recursiveScope, scopeStateListener and every Scope*ListenerFactory built near the end of the
     * constructor.
     */
    public final AdScopeModule scope;
    /**
     * From here through consentSignalSource the fields are non-final; the rest are final. All of
     * them are set inside the main constructor in the order they are needed, so a field may only
     * be passed to providers that are built after it.
     */
    public Flow signalsSource;
    public Flow signalsSupplier;
    public Flow executor;
    public Flow signalsProvider;
    public Flow rendererProvider;
    public Flow rendererComponentProvider;
    public Flow adRequestFactory;
    public Flow adRequestSupplier;
    public Flow adRequestSource;
    public Flow requestProvider;
    public Flow signalsFlow;
    public Flow rendererFlow;
    public Flow signalsMap;
    public Flow rendererFactory;
    public Flow rendererTasks;
    public Flow rendererListeners;
    public Flow rendererSetFlow;
    public Flow urlHandlers;
    public Flow adRequestSettings;
    public Flow urlHandlerRegistry;
    public Flow rendererSetTasks;
    public Flow mediationSettings;
    public Flow mediationListener;
    public Flow initializationState;
    public Flow storageReader;
    public Flow storageTracker;
    public Flow storageWriter;
    public Flow storageSync;
    public Flow storageSyncTasks;
    public Flow startupTasks;
    public Flow startupRunner;
    public Flow taskCoordinator;
    public Flow measurementNpaHandler;
    public Flow inspectorServerDataHandler;
    public Flow consentHandlers;
    public Flow requestContext;
    public Flow cookieHandler;
    public Flow renderInBrowserHandler;
    public Flow contentUrlOptOutHandler;
    public Flow contentVerticalOptOutHandler;
    public Flow measurementConsentHandler;
    public Flow inspectorGestureHandler;
    public Flow testModeHandler;
    public Flow privacyApiConsentHandler;
    public Flow topicsClient;
    public Flow topicsApiHandler;
    public Flow settingHandlers;
    public Flow settingDispatcher;
    public Flow sdkInfo;
    public Flow requestMetadata;
    public Flow loadTaskFactory;
    public Flow uiContext;
    public Flow logListener;
    public Flow configInstance;
    public Flow configuredRequest;
    public Flow configuredRequestListener;
    public Flow mediationRenderer;
    public Flow mediationState;
    public Flow mediationListenerTask;
    public Flow mediationRenderListener;
    public Flow scopeListener;
    public Flow inspectorSignals;
    public Flow inspectorListener;
    public Flow contextWrapper;
    public Flow contextCache;
    public Flow coordinatedContext;
    public Flow backgroundTask;
    public Flow backgroundTasks;
    public Flow flagsSignals;
    public Flow signalsConfig;
    public Flow contextSignals;
    public Flow deviceSignalSource;
    public Flow positionSignalSource;
    public Flow flagsSignalSource;
    public Flow supplierSet;
    public Flow appSignalSource;
    public Flow queueSignalSource;
    public Flow contextSignalSource;
    public Flow supplierSignalSource;
    public Flow moduleSignals;
    public Flow moduleSignalSource;
    public Flow localeSignalSource;
    public Flow cachedContextSignalSource;
    public Flow configSignalSource;
    public Flow clockSignalSource;
    public Flow networkSignalSource;
    public Flow sessionSignals;
    public Flow sessionSignalSource;
    public Flow collectorSignalSource;
    public Flow packageSignalSource;
    public Flow executorSignalSource;
    public Flow viewSignalSource;
    public Flow timingSignalSource;
    public Flow webViewSignalSource;
    public Flow connectivitySignalSource;
    public Flow queueState;
    public Flow requestSignalSource;
    public Flow displaySignalSource;
    public Flow consentInstance;
    public Flow consentSignalSource;
    /**
     * From this field on, every field is final, so Java allows it to be assigned only during
     * construction. Most of these are the signal sources, the request builder, the renderers and
     * the listener sets built in the second half of the constructor.
     */
    public final Flow requestSourceSignalSource;
    public final Flow activitySignalSource;
    public final Flow inspectorSignalSource;
    public final Flow managerSignalSource;
    public final Flow asyncSignalSource;
    public final Flow networkStateSignalSource;
    public final Flow gestureSignalSource;
    public final Flow appInfoSignalSource;
    public final Flow timedSignalSource;
    public final Flow idleSignalSource;
    public final Flow storedSignalSource;
    /**
     * Built from signalSourceSetBuilder out of one entry added with addAll and thirty-seven single
     * entries. Within this class, signalCollector is its only consumer.
     */
    public final Flow signalSources;
    public final Flow signalCollector;
    public final Flow deviceSignals;
    public final Flow deviceSignalList;
    public final Flow deviceSignalSet;
    public final Flow deviceSignalAggregator;
    public final Flow requestBuilder;
    public final Flow persistedRequest;
    public final Flow persistedRequestStore;
    public final Flow persistedRequestListener;
    public final Flow eventListeners;
    public final Flow eventManager;
    public final Flow contextRenderSettings;
    public final Flow rendererSignals;
    public final Flow renderContext;
    public final Flow selfInstance;
    public final Flow thirdPartyAdapterSource;
    public final Flow thirdPartyLoader;
    public final Flow fallbackAdapterSource;
    public final Flow fallbackLoader;
    public final Flow thirdPartyRenderer;
    public final Flow rtbAdapterSource;
    public final Flow rtbQueue;
    public final Flow rtbRewardedRenderer;
    public final Flow firstPartyStore;
    public final Flow firstPartyCookies;
    public final Flow firstPartyLoader;
    public final Flow firstPartyRenderer;
    public final Flow recursiveContext;
    public final Flow recursiveScope;
    public final Flow recursiveRenderer;
    /**
     * Map from renderer name to provider, with the keys ThirdPartyRenderer, RtbRendererRewarded,
     * FirstPartyRenderer and RecursiveRenderer. rendererSelector is built on top of it.
     */
    public final Flow renderers;
    public final Flow rendererSelector;
    public final Flow renderTaskFactory;
    public final Flow renderPipeline;
    public final Flow initListener;
    public final Flow configuredRequestTask;
    public final Flow initListeners;
    public final Flow initListenerManager;
    public final Flow emptyInstance;
    public final Flow networkAdapterContext;
    public final Flow sensorWrapper;
    public final Flow networkAdapterLoader;
    public final Flow networkAdapterRenderer;
    public final Flow networkContext;
    public final Flow networkAdapter;
    public final Flow networkRenderer;
    public final Flow customRenderers;
    public final Flow initStateListener;
    public final Flow configuredRequestListenerTask;
    public final Flow cacheLoader;
    public final Flow thirdPartyCacheListener;
    public final Flow mediationStateListener;
    public final Flow mediationSettingsListener;
    public final Flow scopeRenderListener;
    public final Flow inspectorRenderListener;
    public final Flow viewProvider;
    public final Flow viewListener;
    public final Flow renderListeners;
    public final Flow renderListenerManager;
    public final Flow customRendererDispatcher;
    public final Flow bannerViewFactory;
    public final Flow bannerAdapter;
    public final Flow bannerRenderer;
    public final Flow nativeViewFactory;
    public final Flow nativeAssetLoader;
    public final Flow nativeAdapter;
    public final Flow nativeRenderer;
    /**
     * Top of the graph: getRenderer returns this provider's value. It is built last among the
     * renderers because it takes the renderer component provider, setting dispatcher, render
     * pipeline, init listener manager, request builder, custom renderer dispatcher and banner and
     * native renderers as inputs.
     */
    public final Flow adRenderer;
    public final Flow mediationClickListener;
    public final Flow scopeClickListener;
    public final Flow initClickListener;
    public final Flow mediationImpressionListener;
    public final Flow scopeImpressionListener;
    public final Flow sharedBuilder;
    public final Flow builderListener;
    public final Flow contextListener;
    public final Flow initAdListener;
    public final Flow configuredAdListener;
    public final Flow mediationAdListener;
    public final Flow scopeAdListener;
    public final Flow scopeAppEventListener;
    public final Flow initAppEventListener;
    public final Flow configuredAppEventListener;
    public final Flow mediationAppEventListener;
    public final Flow scopeVideoListener;
    public final Flow scopeRewardListener;
    public final Flow scopeMetadataListener;
    public final Flow scopeLoadListener;
    public final Flow initLoadListener;
    public final Flow deviceSignalsSnapshot;
    public final Flow configuredLoadListener;
    public final Flow mediationLoadListener;
    public final Flow mediationVideoListener;
    public final Flow scopeDisplayListener;
    public final Flow scopeDismissListener;
    public final Flow persistedRequestTask;
    public final Flow mediationPositionListener;
    public final Flow scopePositionListener;
    public final Flow positionListeners;
    public final Flow positionListenerManager;
    public final Flow scopeErrorListener;
    public final Flow scopeStateListener;
    public final Flow scopeRevenueListener;
    public final Flow scopeVisibilityListener;
    public final Flow visibilityListeners;
    public final Flow visibilityListenerManager;
    public final Flow scopeClosedListener;
    public final Flow scopeOpenedListener;

    /**
     * For RenderComponent, which extends this component and wires its own providers.
     */
    protected AdComponent() {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * log and mediationModule share the RendererModule type, so swapping them still compiles. log
     * only reaches logListener, while mediationModule feeds the mediation listener factories.
     * configFlow and consentFlow are wrapped with Instances.ofNullable; flowLoader goes only to
     * loadTaskFactory.
     */
    public AdComponent(AppComponent component, InitModule initModule, RendererModule log,
                       ThirdPartyModule thirdPartyModule, RendererModule mediationModule, AdScopeModule scope, AdContextModule context,
                       FlowLoader flowLoader, SignalsManager signalsManager, AdConfigSource configFlow, ConsentSource consentFlow) {
        this.component = component;
        this.context = context;
        this.scope = scope;
        // Built from context alone and shared more widely than any other node: signalsSupplier,
        // signalsProvider, rendererProvider, adRequestSupplier, many signal sources, the
        // third-party, first-party, network and native renderers and requestBuilder all take it,
        // so it has to exist first.
        SignalsSource signalsSource = new SignalsSource(context);
        this.signalsSource = signalsSource;
        // The same SupplierFactory class over the same signalsSource is used twice, with 5 here
        // and 8 for signalsProvider. These are two separate objects, and only the second one is
        // wrapped in FlowUtils.memoize.
        this.signalsSupplier = new SupplierFactory(signalsSource, 5);
        // Derived from the app's scheduledExecutor through AdHelper.create and not wrapped in
        // memoize. getScheduler returns its get() result, and the same provider is passed to
        // rendererComponentProvider, signalCollector, firstPartyStore, networkRenderer,
        // nativeRenderer and renderPipeline.
        this.executor = AdHelper.create(component.scheduledExecutor, 12);
        // The chained assignment sets the field and a local in one step; the local is reused in
        // the next few statements instead of reading the field again.
        Flow signalsProviderRef = this.signalsProvider = FlowUtils.memoize(new SupplierFactory(signalsSource, 8));
        Flow adSettings = component.adSettings;
        Flow uiExecutor = component.uiExecutor;
        Flow signalsSupplierRef = this.signalsSupplier;
        // rendererProvider takes signalsProvider and signalsSupplier as arguments, so both must
        // already be assigned above. Moving either assignment below this line would pass null into
        // RendererProviderFactory.
        Flow rendererProviderRef = this.rendererProvider = FlowUtils.memoize(new RendererProviderFactory(adSettings, uiExecutor, signalsSource, signalsProviderRef, signalsSupplierRef, 0));
        Flow adManager = component.adManager;
        Flow appContext = component.appContext;
        Flow clock = component.clock;
        // This static background executor is later aliased as taskExecutor, signalExecutor and
        // renderExecutor. All four locals hold the same object, so every task, listener and
        // renderer factory below that takes any of them shares this one executor.
        ExecutorFlow backgroundExecutor = AdExecutors.background;
        Flow executorRef = this.executor;
        RendererComponentFactory rendererComponentFactory;
        // Kept unwrapped and not read again until the end of the constructor, where adRenderer
        // receives it as its first argument.
        this.rendererComponentProvider = rendererComponentFactory = new RendererComponentFactory(adManager, appContext, clock, signalsSource,
                backgroundExecutor, signalsSupplierRef, executorRef, rendererProviderRef);
        this.adRequestFactory = new RequestFactoryFlow(appContext);
        this.adRequestSupplier = new TaskFactory(signalsSource, 8);
        // Request source from ThirdPartyModule, shared by requestProvider, adRequestSettings,
        // requestSourceSignalSource and requestBuilder.
        Flow adRequestSourceRef = this.adRequestSource = FlowUtils.memoize(ThirdPartyModule.requestSourceFactory);
        Flow requestAppContext = component.appContext;
        Flow adRequestFactoryRef = this.adRequestFactory;
        Flow requestClock = component.clock;
        Flow adRequestSupplierRef = this.adRequestSupplier;
        // requestProvider combines the app context, request factory, clock, request supplier and
        // request source. rendererFactory, configuredRequest and firstPartyLoader all build on it.
        this.requestProvider = FlowUtils.memoize(new RequestProviderFactory(requestAppContext, adRequestFactoryRef, requestClock, adRequestSupplierRef, adRequestSourceRef, 0));
        this.signalsFlow = FlowUtils.memoize(ThirdPartyModule.signalsFactory);
        this.rendererFlow = FlowUtils.memoize(AdPreconditions.rendererDefaults);
        int capacity;
        // LinkedHashMap keeps insertion order, so the SIGNALS stage comes before RENDERER when the
        // map is iterated. The capacity computed here for two entries is reused later for
        // consentMap, which also holds two.
        LinkedHashMap map = new LinkedHashMap<>(capacity = CollectionHelper.capacity(2));
        RendererStage signalsStage = RendererStage.SIGNALS;
        Flow signalsFlowRef = this.signalsFlow;
        // Each provider is checked before it goes into the map. A null field aborts construction
        // with a NullPointerException whose message is provider, so no stage is ever mapped to
        // null.
        if (signalsFlowRef == null) {
            throw new NullPointerException("provider");
        }
        map.put(signalsStage, signalsFlowRef);
        RendererStage rendererStage = RendererStage.RENDERER;
        Flow rendererFlowRef = this.rendererFlow;
        if (rendererFlowRef == null) {
            throw new NullPointerException("provider");
        }
        map.put(rendererStage, rendererFlowRef);
        // The two-stage map is stored as signalsMap and also cast to FlowMap so it can be handed,
        // together with requestProvider, to RendererFactoryFlow.
        FlowMap stageMap = (FlowMap) (this.signalsMap = new FlowMap(map));
        Flow requestProviderRef = this.requestProvider;
        RendererFactoryFlow rendererFactoryRef = (RendererFactoryFlow) (this.rendererFactory = new RendererFactoryFlow(requestProviderRef, stageMap));
        ExecutorFlow taskExecutor;
        // Runs the renderer factory's work through the background executor, which is also bound to
        // the taskExecutor local here. The result is later added with addAll into startupTasks.
        this.rendererTasks = FlowUtils.memoize(new AsyncTaskFactory(taskExecutor = backgroundExecutor, rendererFactoryRef, 6));
        // The builder arguments match the entries added below: two single entries and no
        // collection entries. The same pattern holds for every FlowSetBuilder in this constructor.
        FlowSetBuilder rendererSetBuilder = new FlowSetBuilder(2, 0);
        SingletonFactory rendererSetFactory = RendererModule.setFactory;
        ((List) rendererSetBuilder.singles).add(rendererSetFactory);
        DefaultFactory listFactory = CollectionHelper.listFactory;
        ((List) rendererSetBuilder.singles).add(listFactory);
        FlowSet rendererListenerSet = (FlowSet) (this.rendererListeners = rendererSetBuilder.build());
        Flow rendererProviderForSet = this.rendererProvider;
        Flow flags = component.flags;
        // Combines rendererProvider, the two-entry rendererListeners set and the app flags. The
        // result is then paired with urlHandlerRegistry in rendererSetTasks.
        this.rendererSetFlow = FlowUtils.memoize(new MediationTaskFactory(rendererProviderForSet, rendererListenerSet, flags, 2));
        // One single entry: the URL handlers from ThirdPartyModule.
        FlowSetBuilder urlHandlerSetBuilder = new FlowSetBuilder(1, 0);
        UrlHandlerFactory urlHandlerFactory = ThirdPartyModule.urlHandlers;
        ((List) urlHandlerSetBuilder.singles).add(urlHandlerFactory);
        this.urlHandlers = urlHandlerSetBuilder.build();
        // Request settings derived from adRequestSource. They are shared by urlHandlerRegistry and
        // mediationState.
        this.adRequestSettings = AdHelper.create(this.adRequestSource, 4);
        Flow urlHandlersRef = this.urlHandlers;
        Flow adRequestSettingsRef = this.adRequestSettings;
        this.urlHandlerRegistry = FlowUtils.memoize(new RegistryFactory(urlHandlersRef, adRequestSettingsRef, 8));
        Flow rendererSetRef = this.rendererSetFlow;
        Flow urlHandlerRegistryRef = this.urlHandlerRegistry;
        this.rendererSetTasks = FlowUtils.memoize(new ListenerTaskFactory(rendererSetRef, taskExecutor, urlHandlerRegistryRef, 2));
        AppComponent mediationComponent = this.component;
        // This pairs mediationConfig with adManager. The same pair feeds every mediation listener
        // built from mediationModule below, so changing it affects all of them together.
        Flow mediationSettingsRef = this.mediationSettings = FlowPairs.create(mediationComponent.mediationConfig, mediationComponent.adManager, 7);
        // Built from mediationModule and the shared mediation settings pair. It is added with
        // addAll into startupTasks, unlike rendererSetTasks and storageSyncTasks, which use add.
        this.mediationListener = new MediationListenerFactory(mediationModule, mediationSettingsRef, taskExecutor, 1);
        // Initialization state from InitModule, shared by storageSync, persistedRequest and
        // networkRenderer.
        this.initializationState = FlowUtils.memoize(InitModule.stateFactory);
        Flow storageContext = mediationComponent.appContext;
        // Storage chain: the reader feeds the tracker, the tracker and sharedPrefs feed the
        // writer, and the writer with initializationState feeds storageSync, which
        // storageSyncTasks runs on the background executor. storageTracker is also reused by
        // persistedRequest.
        StorageReader reader = (StorageReader) (this.storageReader = new StorageReader(storageContext));
        Flow trackerFlow = mediationComponent.tracker;
        StorageTracker storageTrackerRef = (StorageTracker) (this.storageTracker = new StorageTracker(reader, trackerFlow));
        Flow sharedPrefs = mediationComponent.sharedPrefs;
        this.storageWriter = new StorageWriter(storageTrackerRef, sharedPrefs);
        Flow initStateRef = this.initializationState;
        Flow storageWriterRef = this.storageWriter;
        StorageSync storageSyncRef = (StorageSync) (this.storageSync = new StorageSync(initStateRef, storageWriterRef));
        this.storageSyncTasks = FlowUtils.memoize(new SyncTaskFactory(storageSyncRef, taskExecutor, 9));
        // Two entries are added with add (rendererSetTasks and storageSyncTasks) and two with
        // addAll (rendererTasks and mediationListener), which matches the builder's two and two.
        FlowSetBuilder startupSetBuilder = new FlowSetBuilder(2, 2);
        startupSetBuilder.addAll(this.rendererTasks);
        startupSetBuilder.add(this.rendererSetTasks);
        startupSetBuilder.addAll(this.mediationListener);
        startupSetBuilder.add(this.storageSyncTasks);
        FlowSet startupTaskSet = (FlowSet) (this.startupTasks = startupSetBuilder.build());
        // startupRunner wraps the startup set, and taskCoordinator combines it with the background
        // and main executors. The coordinator is then used by coordinatedContext, requestBuilder,
        // both adapter loaders, the RTB renderer, renderPipeline and the banner and native
        // renderers.
        this.startupRunner = new StartupRunner(startupTaskSet);
        AppComponent coordinatorComponent = this.component;
        Flow mainExecutor = coordinatorComponent.mainExecutor;
        Flow startupRunnerRef = this.startupRunner;
        this.taskCoordinator = FlowUtils.memoize(new CoordinatorFactory(taskExecutor, mainExecutor, startupRunnerRef, 8));
        Flow measurementClient = coordinatorComponent.measurementClient;
        this.measurementNpaHandler = new HandlerFactory(measurementClient, 0);
        Flow inspector = coordinatorComponent.inspector;
        this.inspectorServerDataHandler = new SettingHandlerFactory(inspector, 0);
        // Holds the two consent-related handlers, keyed by setting name. The keys are stored
        // exactly as written, so a lookup must match their spelling.
        LinkedHashMap consentMap = new LinkedHashMap<>(capacity);
        Flow npaHandlerRef = this.measurementNpaHandler;
        if (npaHandlerRef == null) {
            throw new NullPointerException("provider");
        }
        consentMap.put("setAppMeasurementNPA", npaHandlerRef);
        Flow serverDataHandlerRef = this.inspectorServerDataHandler;
        if (serverDataHandlerRef == null) {
            throw new NullPointerException("provider");
        }
        consentMap.put("setInspectorServerData", serverDataHandlerRef);
        this.consentHandlers = new FlowMap(consentMap);
        AppComponent settingsComponent = this.component;
        Flow settingsContext = settingsComponent.appContext;
        // Request context built from the context module and the app context. It is reused by
        // cookieHandler, contextWrapper, contextCache, coordinatedContext, contextSignalSource,
        // requestSignalSource, managerSignalSource, the adapter sources, networkContext and
        // renderContext.
        Flow requestContextRef = this.requestContext = FlowUtils.memoize(new RequestContextFactory(context, settingsContext, 1));
        this.cookieHandler = new SettingHandlerFactory(requestContextRef, 1);
        Flow webViewFactory = settingsComponent.webViewFactory;
        this.renderInBrowserHandler = new WebHandlerFactory(webViewFactory, 2);
        Flow urlOptOutPrefs = settingsComponent.sharedPrefs;
        // Of the nine setting handlers, only this one is wrapped in FlowUtils.memoize, and
        // privacyApiConsentHandler alone goes through CachedFlows.of; the others are used as
        // constructed.
        this.contentUrlOptOutHandler = FlowUtils.memoize(new OptOutHandlerFactory(urlOptOutPrefs, 0));
        Flow verticalOptOutPrefs = settingsComponent.sharedPrefs;
        this.contentVerticalOptOutHandler = new SupplierFactory(verticalOptOutPrefs, 0);
        Flow consentConfigContext = settingsComponent.appContext;
        this.measurementConsentHandler = new SupplierFactory(consentConfigContext, 1);
        Flow gestureInspector = settingsComponent.inspector;
        this.inspectorGestureHandler = new WebHandlerFactory(gestureInspector, 1);
        Flow testModeInspector = settingsComponent.inspector;
        this.testModeHandler = new TaskFactory(testModeInspector, 0);
        this.privacyApiConsentHandler = CachedFlows.of(ThirdPartyModule.privacyConsentFactory);
        Flow topicsContext = settingsComponent.appContext;
        // The same topics client backs topicsApiHandler and storedSignalSource.
        TopicsClient topicsClientRef = (TopicsClient) (this.topicsClient = new TopicsClient(topicsContext));
        this.topicsApiHandler = new SignalSourceFactory(topicsClientRef, 1);
        // Sized for the nine entries put below. Each key is the setting name its handler is stored
        // under.
        FlowMapBuilder settingsBuilder = new FlowMapBuilder(9);
        settingsBuilder.put("setCookie", this.cookieHandler);
        settingsBuilder.put("setRenderInBrowser", this.renderInBrowserHandler);
        settingsBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptOutHandler);
        settingsBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutHandler);
        settingsBuilder.put("setAppMeasurementConsentConfig", this.measurementConsentHandler);
        settingsBuilder.put("setInspectorGesture", this.inspectorGestureHandler);
        settingsBuilder.put("setTestMode", this.testModeHandler);
        settingsBuilder.put("setPrivacyPreservingApiConsent", this.privacyApiConsentHandler);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsApiHandler);
        this.settingHandlers = settingsBuilder.build();
        Flow consentHandlersRef = this.consentHandlers;
        Flow settingHandlersRef = this.settingHandlers;
        // Joins the two consent handlers and the nine setting handlers, so eleven names are mapped
        // in total. The dispatcher is passed to adRenderer.
        this.settingDispatcher = new SettingDispatcher(consentHandlersRef, settingHandlersRef);
        AppComponent loaderComponent = this.component;
        Flow idProvider = loaderComponent.idProvider;
        Flow userAgent = loaderComponent.userAgent;
        Flow sdkVersion = loaderComponent.sdkVersion;
        Flow appState = loaderComponent.appState;
        // Collects the app's id provider, user agent, SDK version and app state; loadTaskFactory
        // takes it together with requestMetadata.
        this.sdkInfo = new SdkInfoFactory(idProvider, userAgent, sdkVersion, appState);
        Flow metadataSignals = this.signalsProvider;
        // Request metadata built from context and signalsProvider. It is shared by
        // loadTaskFactory, recursiveRenderer, renderPipeline and adRenderer.
        this.requestMetadata = FlowUtils.memoize(new MetadataFactory(context, metadataSignals, 0));
        Flow loaderFlags = loaderComponent.flags;
        Flow sdkInfoRef = this.sdkInfo;
        Flow requestMetadataRef = this.requestMetadata;
        Flow timeSource = loaderComponent.timeSource;
        // The only place the flowLoader parameter is used. The resulting load task factory feeds
        // renderContext, recursiveRenderer, renderTaskFactory and renderPipeline.
        this.loadTaskFactory = FlowUtils.memoize(new LoadTaskFactory(flowLoader, loaderFlags, sdkInfoRef, requestMetadataRef, timeSource, 3));
        // Pairs the app context with the UI executor. The pair is shared by logListener and
        // deviceSignalSource.
        Flow uiContextRef = FlowPairs.create(loaderComponent.appContext, loaderComponent.uiExecutor, 13);
        this.uiContext = uiContextRef;
        // Built from the log module and the UI context pair, and added as the first single entry
        // of eventListeners.
        this.logListener = new MetadataFactory(log, uiContextRef, 2);
        this.configInstance = Instances.ofNullable(configFlow);
        Flow configRequestProvider = this.requestProvider;
        Flow configInstanceRef = this.configInstance;
        // Combines requestProvider with the configuration instance. The configuredRequestListener,
        // configuredRequestTask, configuredRequestListenerTask and the configured ad, app event
        // and load listeners all take it.
        Flow configuredRequestRef = this.configuredRequest = FlowUtils.memoize(new ConfiguredTaskFactory(configRequestProvider, configInstanceRef, 5));
        this.configuredRequestListener = FlowUtils.memoize(new SyncTaskFactory(configuredRequestRef, taskExecutor, 8));
        Flow mediationRendererSource = this.rendererProvider;
        Flow mediationAdSettings = loaderComponent.adSettings;
        // ConfiguredTaskFactory is reused here with rendererProvider and adSettings instead of a
        // request and config. mediationRenderer and mediationState together feed
        // mediationListenerTask, mediationStateListener and mediationLoadListener.
        this.mediationRenderer = FlowUtils.memoize(new ConfiguredTaskFactory(mediationRendererSource, mediationAdSettings, 6));
        Flow stateRequestSettings = this.adRequestSettings;
        Flow stateAppState = loaderComponent.appState;
        Flow stateUiExecutor = loaderComponent.uiExecutor;
        this.mediationState = FlowUtils.memoize(new MediationStateFactory(stateRequestSettings, stateAppState, stateUiExecutor, 2));
        Flow mediationRendererRef = this.mediationRenderer;
        Flow mediationStateRef = this.mediationState;
        this.mediationListenerTask = FlowUtils.memoize(new SignalTaskFactory(mediationRendererRef, taskExecutor, mediationStateRef, 4));
        Flow mediationSettingsForRender = this.mediationSettings;
        this.mediationRenderListener = new MediationTaskFactory(mediationModule, mediationSettingsForRender, taskExecutor);
        // Added with addAll into eventListeners, as is mediationRenderListener.
        this.scopeListener = new ScopeListenerFactory(scope, 0);
        Flow signalsInspector = loaderComponent.inspector;
        Flow sourceRef = this.signalsSource;
        // metadataSignals is the local holding signalsProvider, read for requestMetadata, so
        // inspectorSignals combines the inspector, signalsSource and signalsProvider. It feeds
        // both inspectorListener and inspectorRenderListener.
        Flow inspectorSignalsRef = this.inspectorSignals = FlowUtils.memoize(new ListenerTaskFactory(signalsInspector, sourceRef, metadataSignals, 3));
        this.inspectorListener = new AsyncTaskFactory(inspectorSignalsRef, taskExecutor, 8);
        Flow contextForWrapper = this.requestContext;
        // The wrapper and the cache both take requestContext, and the cache also takes the
        // wrapper. The pair feeds cachedContextSignalSource and requestBuilder.
        ContextWrapper contextWrapperRef = (ContextWrapper) (this.contextWrapper = new ContextWrapper(contextForWrapper));
        this.contextCache = FlowUtils.memoize(new RegistryFactory(contextForWrapper, contextWrapperRef, 7));
        // Combines taskCoordinator with requestContext, so both must already be built.
        // requestBuilder receives it.
        this.coordinatedContext = BinaryAdHelper.create(this.taskCoordinator, contextForWrapper, 8);
        // backgroundTasks wraps the background task with the main executor. It is the one entry
        // added with addAll into the signal source set.
        TaskFactory backgroundTaskRef = (TaskFactory) (this.backgroundTask = new TaskFactory(taskExecutor, 10));
        Flow backgroundMainExecutor = loaderComponent.mainExecutor;
        this.backgroundTasks = new BackgroundTaskFactory(backgroundTaskRef, backgroundMainExecutor, 7);
        Flow signalFlags = loaderComponent.flags;
        Flow signalUiExecutor = loaderComponent.uiExecutor;
        this.flagsSignals = FlowUtils.memoize(new SignalTaskFactory(signalFlags, signalUiExecutor, sourceRef, 0));
        // This depends on flagsSignals from the previous line. Every init listener built from
        // initModule later reads this same signalsConfig.
        Flow signalsConfigRef = BinaryAdHelper.create(loaderComponent.flags, this.flagsSignals, 1);
        this.signalsConfig = signalsConfigRef;
        // Context signals derived from context and signalsConfig. They are shared by
        // deviceSignalSource and renderContext.
        this.contextSignals = new ContextSignalsFactory(context, signalsConfigRef);
        Flow deviceContext = loaderComponent.appContext;
        Flow contextSignalsRef = this.contextSignals;
        Flow consentManager = loaderComponent.consentManager;
        Flow deviceInfo = loaderComponent.deviceInfo;
        // mediationRendererSource is the local holding rendererProvider, read earlier for
        // mediationRenderer. This source therefore gets rendererProvider, not the
        // mediationRenderer field.
        this.deviceSignalSource = new DeviceSignalSource(deviceContext, contextSignalsRef, consentManager, signalsConfigRef, uiContextRef, sourceRef, mediationRendererSource, deviceInfo, 1);
        Flow positionTracker = loaderComponent.positionTracker;
        Flow positionContext = loaderComponent.appContext;
        Flow positionNetworkState = loaderComponent.networkState;
        this.positionSignalSource = new PositionSignalFactory(positionTracker, sourceRef, positionContext, positionNetworkState, 0);
        Flow signalSourceFlags = loaderComponent.flags;
        this.flagsSignalSource = new FlagsTaskFactory(signalSourceFlags, sourceRef, 5);
        // One single entry, signalsSupplier. The set is shared by appSignalSource and
        // supplierSignalSource.
        FlowSetBuilder supplierSetBuilder = new FlowSetBuilder(1, 0);
        supplierSetBuilder.add(this.signalsSupplier);
        this.supplierSet = supplierSetBuilder.build();
        AppComponent signalComponent = this.component;
        Flow appSignalContext = signalComponent.appContext;
        Flow supplierSetRef = this.supplierSet;
        this.appSignalSource = new AppSignalFactory(taskExecutor, appSignalContext, supplierSetRef, 5);
        Flow requestQueue = signalComponent.requestQueue;
        Flow cache = signalComponent.cache;
        Flow storage = signalComponent.storage;
        ExecutorFlow signalExecutor;
        // signalExecutor becomes one more alias of the background executor, used by the clock,
        // collector, request, activity and manager signal sources.
        this.queueSignalSource = new QueueSignalFactory(signalExecutor = taskExecutor, requestQueue, cache, storage, 2);
        Flow signalRequestContext = this.requestContext;
        this.contextSignalSource = new ContextTaskFactory(signalRequestContext, taskExecutor, 10);
        this.supplierSignalSource = new HandlerFactory(supplierSetRef, 8);
        ModuleSignals moduleSignalsRef = (ModuleSignals) (this.moduleSignals = new ModuleSignals(context));
        this.moduleSignalSource = new SignalSourceFactory(moduleSignalsRef, 9);
        Flow localeContext = signalComponent.appContext;
        this.localeSignalSource = new FlagsTaskFactory(localeContext, taskExecutor, 6);
        Flow contextWrapperForSignals = this.contextWrapper;
        Flow contextCacheRef = this.contextCache;
        Flow cachedContext = signalComponent.appContext;
        this.cachedContextSignalSource = new CachedSignalFactory(contextWrapperForSignals, contextCacheRef, cachedContext, 4);
        Flow configInstanceForSignals = this.configInstance;
        this.configSignalSource = new SignalSourceFactory(configInstanceForSignals, 10);
        Flow signalSourceRef = this.signalsSource;
        Flow clockForSignals = signalComponent.clock;
        Flow clockUiExecutor = signalComponent.uiExecutor;
        this.clockSignalSource = new ClockTaskFactory(signalExecutor, signalSourceRef, clockForSignals, clockUiExecutor, 4);
        Flow networkSignalContext = signalComponent.appContext;
        this.networkSignalSource = new NetworkTaskFactory(taskExecutor, networkSignalContext, 10);
        Flow sessionManager = signalComponent.sessionManager;
        Flow sessionContext = signalComponent.appContext;
        Flow sessionSignalsRef = this.sessionSignals = FlowUtils.memoize(new ListenerTaskFactory(sessionManager, sessionContext, taskExecutor, 4));
        this.sessionSignalSource = new NetworkTaskFactory(sessionSignalsRef, taskExecutor, 9);
        Flow collectorContext = signalComponent.appContext;
        Flow collectorClock = signalComponent.clock;
        Flow signalsCollector = signalComponent.signalsCollector;
        this.collectorSignalSource = new PositionSignalFactory(signalExecutor, collectorContext, collectorClock, signalsCollector, 2);
        Flow packageContext = signalComponent.appContext;
        this.packageSignalSource = new SyncTaskFactory(taskExecutor, packageContext, 11);
        this.executorSignalSource = new SignalSourceFactory(taskExecutor, 8);
        Flow viewFactory = signalComponent.viewFactory;
        Flow viewContext = signalComponent.appContext;
        this.viewSignalSource = new AppSignalFactory(viewFactory, taskExecutor, viewContext, 6);
        this.timingSignalSource = new TaskFactory(taskExecutor, 11);
        Flow webViewSignalFactory = signalComponent.webViewFactory;
        this.webViewSignalSource = new OptOutHandlerFactory(webViewSignalFactory, 9);
        Flow connectivityState = signalComponent.networkState;
        this.connectivitySignalSource = new ContextTaskFactory(taskExecutor, connectivityState, 9);
        // Queue state derived from the app's request queue. It is shared by requestSignalSource
        // and rtbQueue.
        this.queueState = AdHelper.create(signalComponent.requestQueue, 5);
        Flow requestMainExecutor = signalComponent.mainExecutor;
        Flow requestSupplier = this.signalsSupplier;
        Flow webSettings = signalComponent.webSettings;
        Flow queueStateRef = this.queueState;
        Flow pendingQueue = signalComponent.requestQueue;
        Flow rendererRegistry = signalComponent.rendererRegistry;
        // signalRequestContext is requestContext and signalSourceRef is signalsSource, both read
        // into locals earlier. This source takes nine providers in all.
        this.requestSignalSource = new RequestSignalSource(signalExecutor, requestMainExecutor, requestSupplier, webSettings, signalRequestContext, signalSourceRef, queueStateRef, pendingQueue, rendererRegistry);
        Flow displayContext = signalComponent.appContext;
        this.displaySignalSource = new BackgroundTaskFactory(taskExecutor, displayContext, 8);
        // consentFlow is wrapped with Instances.ofNullable, like configFlow for configInstance.
        InstanceFlow consentInstanceRef = (InstanceFlow) (this.consentInstance = Instances.ofNullable(consentFlow));
        this.consentSignalSource = new SignalSourceFactory(consentInstanceRef, 7);
        Flow requestSourceForSignals = this.adRequestSource;
        Flow signalsProviderForSource = this.signalsProvider;
        this.requestSourceSignalSource = new RegistryFactory(requestSourceForSignals, signalsProviderForSource, 10);
        AppComponent sourceComponent = this.component;
        Flow activityTracker = sourceComponent.activityTracker;
        // activitySource and activitySupplier just re-read signalsSource and signalsSupplier. They
        // are passed to the activity, manager, async, gesture, timed and stored sources.
        Flow activitySource = this.signalsSource;
        Flow activitySupplier = this.signalsSupplier;
        this.activitySignalSource = new PositionSignalFactory(signalExecutor, activityTracker, activitySource, activitySupplier, 1);
        Flow sourceInspector = sourceComponent.inspector;
        this.inspectorSignalSource = new RegistryFactory(taskExecutor, sourceInspector, 9);
        Flow managerMainExecutor = sourceComponent.mainExecutor;
        Flow managerContext = this.requestContext;
        Flow sourceAdManager = sourceComponent.adManager;
        this.managerSignalSource = new ManagerSignalSource(signalExecutor, managerMainExecutor, activitySupplier, managerContext, activitySource, sourceAdManager, 1);
        this.asyncSignalSource = new AsyncTaskFactory(taskExecutor, activitySource, 12);
        Flow networkStateContext = sourceComponent.appContext;
        Flow sourceNetworkState = sourceComponent.networkState;
        Flow networkStateExecutor = sourceComponent.mainExecutor;
        this.networkStateSignalSource = new QueueSignalFactory(networkStateContext, sourceNetworkState, networkStateExecutor, taskExecutor, 3);
        Flow gestureDetector = sourceComponent.gestureDetector;
        this.gestureSignalSource = new CoordinatorFactory(taskExecutor, activitySource, gestureDetector, 7);
        Flow appInfoContext = sourceComponent.appContext;
        this.appInfoSignalSource = new SignalSourceFactory(appInfoContext, 6);
        Flow timedContext = sourceComponent.appContext;
        Flow timedClock = sourceComponent.clock;
        this.timedSignalSource = new TimedTaskFactory(timedContext, taskExecutor, activitySource, timedClock, 4);
        this.idleSignalSource = new HandlerFactory(taskExecutor, 9);
        Flow storedPrefs = sourceComponent.sharedPrefs;
        Flow storedContext = sourceComponent.appContext;
        Flow storedExecutor = sourceComponent.mainExecutor;
        // These two sources are read into locals here and added to the set after
        // storedSignalSource is built. StoredSignalSource itself receives neither of them.
        Flow idleSignalSourceRef = this.idleSignalSource;
        Flow storedTopicsClient = this.topicsClient;
        Flow timedSignalSourceRef = this.timedSignalSource;
        this.storedSignalSource = new StoredSignalSource(storedPrefs, storedContext, taskExecutor, storedExecutor, storedTopicsClient, activitySource, 0);
        // The arguments equal the entries added below: twenty-six add calls plus eleven direct
        // singles entries give 37, and the one addAll (backgroundTasks) gives 1. Adding or
        // removing a source changes those counts.
        FlowSetBuilder signalSourceSetBuilder = new FlowSetBuilder(37, 1);
        signalSourceSetBuilder.addAll(this.backgroundTasks);
        signalSourceSetBuilder.add(this.deviceSignalSource);
        signalSourceSetBuilder.add(this.positionSignalSource);
        signalSourceSetBuilder.add(this.flagsSignalSource);
        signalSourceSetBuilder.add(this.appSignalSource);
        signalSourceSetBuilder.add(this.queueSignalSource);
        signalSourceSetBuilder.add(this.contextSignalSource);
        signalSourceSetBuilder.add(this.supplierSignalSource);
        signalSourceSetBuilder.add(this.moduleSignalSource);
        signalSourceSetBuilder.add(this.localeSignalSource);
        signalSourceSetBuilder.add(this.cachedContextSignalSource);
        signalSourceSetBuilder.add(this.configSignalSource);
        signalSourceSetBuilder.add(this.clockSignalSource);
        signalSourceSetBuilder.add(this.networkSignalSource);
        signalSourceSetBuilder.add(this.sessionSignalSource);
        signalSourceSetBuilder.add(this.collectorSignalSource);
        // positionTracker and videoSettings come straight from the app component without a
        // wrapping factory; positionTracker also feeds positionSignalSource above.
        signalSourceSetBuilder.add(this.component.positionTracker);
        signalSourceSetBuilder.add(this.packageSignalSource);
        signalSourceSetBuilder.add(this.component.videoSettings);
        signalSourceSetBuilder.add(this.executorSignalSource);
        signalSourceSetBuilder.add(this.viewSignalSource);
        signalSourceSetBuilder.add(this.timingSignalSource);
        signalSourceSetBuilder.add(this.webViewSignalSource);
        signalSourceSetBuilder.add(this.connectivitySignalSource);
        signalSourceSetBuilder.add(this.requestSignalSource);
        signalSourceSetBuilder.add(this.displaySignalSource);
        signalSourceSetBuilder.add(this.consentSignalSource);
        ((List) signalSourceSetBuilder.singles).add(this.requestSourceSignalSource);
        ((List) signalSourceSetBuilder.singles).add(this.activitySignalSource);
        ((List) signalSourceSetBuilder.singles).add(this.inspectorSignalSource);
        ((List) signalSourceSetBuilder.singles).add(this.managerSignalSource);
        ((List) signalSourceSetBuilder.singles).add(this.asyncSignalSource);
        ((List) signalSourceSetBuilder.singles).add(this.networkStateSignalSource);
        ((List) signalSourceSetBuilder.singles).add(this.gestureSignalSource);
        ((List) signalSourceSetBuilder.singles).add(this.appInfoSignalSource);
        ((List) signalSourceSetBuilder.singles).add(timedSignalSourceRef);
        ((List) signalSourceSetBuilder.singles).add(idleSignalSourceRef);
        ((List) signalSourceSetBuilder.singles).add(this.storedSignalSource);
        this.signalSources = signalSourceSetBuilder.build();
        AppComponent collectorComponent = this.component;
        Flow collectorAppContext = collectorComponent.appContext;
        Flow collectorExecutor = this.executor;
        Flow collectorSdkVersion = collectorComponent.sdkVersion;
        // Collects the full signal source set using the app context, the background executor,
        // executor and the SDK version. requestBuilder takes it.
        this.signalCollector = new SignalCollectorFactory(collectorAppContext, taskExecutor, this.signalSources, collectorExecutor, collectorSdkVersion);
        Flow deviceFlags = collectorComponent.flags;
        Flow collectorDeviceInfo = collectorComponent.deviceInfo;
        Flow deviceSource = this.signalsSource;
        Flow deviceSignalsProvider = this.signalsProvider;
        // Device signals chain: deviceSignals feeds deviceSignalList, which is the single
        // collection entry of deviceSignalSet, which deviceSignalAggregator wraps. deviceSignals
        // also feeds deviceSignalsSnapshot.
        this.deviceSignals = FlowUtils.memoize(new TimedTaskFactory(deviceFlags, collectorDeviceInfo, deviceSource, deviceSignalsProvider, 0));
        this.deviceSignalList = FlowUtils.memoize(new HandlerFactory(this.deviceSignals, 1));
        FlowSetBuilder deviceSignalSetBuilder = new FlowSetBuilder(0, 1);
        ((List) deviceSignalSetBuilder.collections).add(this.deviceSignalList);
        this.deviceSignalSet = deviceSignalSetBuilder.build();
        this.deviceSignalAggregator = FlowUtils.memoize(new SupplierFactory(this.deviceSignalSet, 4));
        Flow builderCoordinator = this.taskCoordinator;
        AppComponent builderComponent = this.component;
        Flow builderClock = builderComponent.clock;
        Flow builderContextWrapper = this.contextWrapper;
        Flow builderRequestFactory = this.adRequestFactory;
        BuilderFactory builderFactory = StringBuilders.builderFactory;
        Flow builderContextCache = this.contextCache;
        Flow builderCoordinatedContext = this.coordinatedContext;
        Flow builderPrefs = builderComponent.sharedPrefs;
        Flow builderRequestSource = this.adRequestSource;
        Flow builderSource = this.signalsSource;
        // Takes twelve providers, among them taskCoordinator, contextWrapper, contextCache,
        // coordinatedContext, adRequestSource, signalCollector and deviceSignalAggregator. It is
        // consumed by persistedRequest and adRenderer.
        this.requestBuilder = new RequestBuilder(builderCoordinator, builderClock, builderContextWrapper, builderRequestFactory, builderFactory, builderContextCache, builderCoordinatedContext, builderPrefs, builderRequestSource, this.signalCollector, builderSource, this.deviceSignalAggregator);
        Flow persistContext = builderComponent.appContext;
        Flow persistInitState = this.initializationState;
        Flow persistTracker = this.storageTracker;
        Flow persistPrefs = builderComponent.sharedPrefs;
        // Persisted request chain: persistedRequest wraps requestBuilder, persistedRequestStore
        // wraps it with sharedPrefs, and the store feeds both persistedRequestListener and
        // persistedRequestTask.
        this.persistedRequest = new PersistedRequest(persistContext, this.requestBuilder, persistInitState, persistTracker, persistPrefs);
        Flow storePrefs = builderComponent.sharedPrefs;
        this.persistedRequestStore = FlowUtils.memoize(new BackgroundTaskFactory(this.persistedRequest, storePrefs, 6));
        this.persistedRequestListener = FlowUtils.memoize(new FlagsTaskFactory(this.persistedRequestStore, taskExecutor, 4));
        // Four add calls plus one direct singles entry give 5, and the two addAll calls give 2.
        FlowSetBuilder eventSetBuilder = new FlowSetBuilder(5, 2);
        eventSetBuilder.add(this.logListener);
        eventSetBuilder.add(this.configuredRequestListener);
        eventSetBuilder.add(this.mediationListenerTask);
        eventSetBuilder.addAll(this.mediationRenderListener);
        eventSetBuilder.addAll(this.scopeListener);
        eventSetBuilder.add(this.inspectorListener);
        ((List) eventSetBuilder.singles).add(this.persistedRequestListener);
        this.eventListeners = eventSetBuilder.build();
        // Built from scope and the event listener set. getEventManager returns its value, and
        // renderPipeline takes it as well.
        this.eventManager = FlowUtils.memoize(new EventManagerFactory(scope, this.eventListeners, 2));
        // The same render settings object is shared by renderContext and recursiveRenderer.
        this.contextRenderSettings = new RenderSettings(context);
        this.rendererSignals = FlowUtils.memoize(RendererModule.signalsFactory);
        Flow renderLoadTasks = this.loadTaskFactory;
        AppComponent renderComponent = this.component;
        Flow renderClock = renderComponent.clock;
        Flow renderContextSignals = this.contextSignals;
        Flow renderConsentManager = renderComponent.consentManager;
        Flow renderRequestContext = this.requestContext;
        Flow renderFlags = renderComponent.flags;
        Flow renderSessionManager = renderComponent.sessionManager;
        // Combines load tasks, clock, context signals, consent manager, request context, render
        // settings, renderer signals, flags and session manager. renderTaskFactory and
        // renderPipeline both take it.
        this.renderContext = FlowUtils.memoize(new RenderContext(renderLoadTasks, renderClock, renderContextSignals,
                renderConsentManager, renderRequestContext, this.contextRenderSettings, this.rendererSignals, renderFlags, renderSessionManager, 1));
        this.selfInstance = Instances.of(self);
        Flow adapterContext = this.requestContext;
        AppComponent adapterComponent = this.component;
        Flow packageInfo = adapterComponent.packageInfo;
        // The third-party and fallback paths are built in parallel: both adapter loaders share
        // taskCoordinator and the client info, but one uses backend with an AppSignalFactory
        // source and the other fallbackBackend with a CachedSignalFactory source.
        // thirdPartyRenderer combines both loaders with signalsSource.
        this.thirdPartyAdapterSource = new AppSignalFactory(adapterContext, packageInfo, this.selfInstance, 4);
        Flow adapterCoordinator = this.taskCoordinator;
        Flow clientInfo = adapterComponent.clientInfo;
        Flow backend = adapterComponent.backend;
        this.thirdPartyLoader = new AdapterLoader(adapterCoordinator, clientInfo, backend, this.thirdPartyAdapterSource);
        Flow fallbackPackageInfo = adapterComponent.packageInfo;
        this.fallbackAdapterSource = new CachedSignalFactory(adapterContext, fallbackPackageInfo, this.selfInstance, 3);
        Flow fallbackClientInfo = adapterComponent.clientInfo;
        Flow fallbackBackend = adapterComponent.fallbackBackend;
        this.fallbackLoader = new AdapterLoader(adapterCoordinator, fallbackClientInfo, fallbackBackend, this.fallbackAdapterSource);
        Flow rendererSource = this.signalsSource;
        this.thirdPartyRenderer = new CoordinatorFactory(this.thirdPartyLoader, this.fallbackLoader, rendererSource, 6);
        // The RTB path pairs an adapter source built from requestContext and selfInstance with an
        // RTB queue built from queueState and the request queue. It is stored in the renderer map
        // under RtbRendererRewarded.
        this.rtbAdapterSource = new RtbAdapterSource(adapterContext, this.selfInstance);
        Flow rtbQueueState = this.queueState;
        Flow rtbRequestQueue = adapterComponent.requestQueue;
        this.rtbQueue = new RtbQueue(rtbQueueState, rtbRequestQueue);
        Flow rtbClientInfo = adapterComponent.clientInfo;
        this.rtbRewardedRenderer = new RtbRenderer(adapterCoordinator, rtbClientInfo, this.rtbAdapterSource, this.rtbQueue, 0);
        Flow firstPartyContext = adapterComponent.appContext;
        Flow firstPartyExecutor = adapterComponent.mainExecutor;
        Flow persistentStore = adapterComponent.persistentStore;
        Flow firstPartyScheduler = this.executor;
        // Store built from the app context, main executor, persistent store and executor.
        // firstPartyLoader uses it together with the cookie handler and requestProvider.
        this.firstPartyStore = FlowUtils.memoize(new ClockTaskFactory(firstPartyContext, firstPartyExecutor, persistentStore, firstPartyScheduler, 0));
        Flow cookieManager = adapterComponent.cookieManager;
        this.firstPartyCookies = new HandlerFactory(cookieManager, 2);
        RendererDefaultsFactory rendererDefaults = InitModule.defaults;
        Flow firstPartySessionManager = adapterComponent.sessionManager;
        Flow firstPartyClock = adapterComponent.clock;
        Flow httpClient = adapterComponent.httpClient;
        Flow firstPartyRequests = this.requestProvider;
        Flow rtbRewardedRendererRef = this.rtbRewardedRenderer;
        Flow eventLogger = adapterComponent.eventLogger;
        this.firstPartyLoader = FlowUtils.memoize(new FirstPartyLoader(rendererDefaults, adapterContext, firstPartySessionManager,
                this.firstPartyStore, firstPartyClock, httpClient, firstPartyRequests, this.firstPartyCookies, eventLogger));
        Flow firstPartyRenderClock = adapterComponent.clock;
        Flow firstPartyPackageInfo = adapterComponent.packageInfo;
        SingletonFactory arrayFactory = CollectionHelper.arrayFactory;
        Flow firstPartyEventLogger = adapterComponent.eventLogger;
        // Combines the first-party loader, selfInstance, signalsSource, package info, clock, array
        // factory and event logger.
        this.firstPartyRenderer = new FirstPartyRenderer(adapterContext, firstPartyRenderClock, rendererSource, firstPartyPackageInfo, this.selfInstance, this.firstPartyLoader, arrayFactory, firstPartyEventLogger);
        // recursiveRenderer reuses the same context render settings, load tasks and request
        // metadata as the other render components, plus its own context and scope wrappers.
        this.recursiveContext = new RecursiveContext(context);
        this.recursiveScope = new RecursiveScope(scope);
        Flow recursiveAdManager = adapterComponent.adManager;
        Flow recursiveLoadTasks = this.loadTaskFactory;
        Flow recursiveMetadata = this.requestMetadata;
        this.recursiveRenderer = new RecursiveRenderer(recursiveAdManager, this.recursiveContext, this.recursiveScope, this.contextRenderSettings, recursiveLoadTasks, recursiveMetadata);
        // Sized for the four renderer entries put below.
        FlowMapBuilder rendererMapBuilder = new FlowMapBuilder(4);
        rendererMapBuilder.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        rendererMapBuilder.put("RtbRendererRewarded", rtbRewardedRendererRef);
        rendererMapBuilder.put("FirstPartyRenderer", this.firstPartyRenderer);
        rendererMapBuilder.put("RecursiveRenderer", this.recursiveRenderer);
        this.renderers = rendererMapBuilder.build();
        // Selector over the renderer map. renderTaskFactory and renderPipeline both take it.
        this.rendererSelector = FlowUtils.memoize(new SettingHandlerFactory(this.renderers, 2));
        AppComponent pipelineComponent = this.component;
        Flow pipelineExecutor = pipelineComponent.mainExecutor;
        Flow pipelineLoadTasks = this.loadTaskFactory;
        Flow renderContextRef;
        // renderContextRef is assigned inside the argument list so that the next constructor can
        // reuse the same renderContext provider.
        this.renderTaskFactory = new RenderTaskFactory(taskExecutor, pipelineExecutor, this.rendererSelector, pipelineLoadTasks,
                renderContextRef = this.renderContext);
        Flow pipelineContext = pipelineComponent.appContext;
        Flow pipelineCoordinator = this.taskCoordinator;
        Flow pipelineTimeSource = pipelineComponent.timeSource;
        Flow pipelineMainExecutor = pipelineComponent.mainExecutor;
        Flow pipelineMetadata = this.requestMetadata;
        Flow pipelineScheduler = this.executor;
        // Takes twelve providers, among them eventManager, renderContext, rendererSelector,
        // taskCoordinator and renderTaskFactory. adRenderer receives it.
        this.renderPipeline = new RenderPipeline(pipelineContext, pipelineCoordinator, pipelineLoadTasks, this.eventManager, renderContextRef, pipelineTimeSource,
                this.rendererSelector, taskExecutor, pipelineMainExecutor, pipelineMetadata, pipelineScheduler, this.renderTaskFactory);
        Flow initSignalsConfig = this.signalsConfig;
        // initListener and configuredRequestTask are the set's two single entries, and
        // initListenerManager wraps the set.
        this.initListener = new InitListenerFactory(initModule, initSignalsConfig, 1);
        Flow configuredRequestForInit = this.configuredRequest;
        ExecutorFlow renderExecutor;
        this.configuredRequestTask = FlowUtils.memoize(new BackgroundTaskFactory(configuredRequestForInit, renderExecutor = taskExecutor, 4));
        FlowSetBuilder initSetBuilder = new FlowSetBuilder(2, 0);
        ((List) initSetBuilder.singles).add(this.initListener);
        ((List) initSetBuilder.singles).add(this.configuredRequestTask);
        this.initListeners = initSetBuilder.build();
        this.initListenerManager = FlowUtils.memoize(new TaskFactory(this.initListeners, 3));
        // An instance built from a literal null. It is passed unchanged to adRenderer.
        this.emptyInstance = Instances.ofNullable(null);
        AppComponent networkComponent = this.component;
        Flow networkAppContext = networkComponent.appContext;
        this.networkAdapterContext = new NetworkAdapterContext(networkAppContext);
        Flow sensorManager = networkComponent.sensorManager;
        this.sensorWrapper = new SensorWrapper(sensorManager);
        Flow loaderContext = networkComponent.appContext;
        DefaultFactory layoutFactory = LayoutDefaults.factory;
        Flow displayMetrics = networkComponent.displayMetrics;
        Flow audioManager = networkComponent.audioManager;
        SingletonFactory formatFactory = InitModule.formatFactory;
        Flow loaderScheduler = networkComponent.scheduledExecutor;
        // The network adapter loader is shared by networkAdapterRenderer and networkAdapter.
        // sensorWrapper, formatFactory and layoutFactory are later reused for nativeAssetLoader.
        this.networkAdapterLoader = new NetworkAdapterLoader(loaderContext, renderExecutor, layoutFactory, displayMetrics, this.sensorWrapper, audioManager, formatFactory, loaderScheduler);
        Flow adapterScheduler = networkComponent.scheduledExecutor;
        Flow adapterAppContext = networkComponent.appContext;
        Flow adapterClock = networkComponent.clock;
        this.networkAdapterRenderer = new NetworkAdapterRenderer(renderExecutor, this.networkAdapterContext, this.networkAdapterLoader, adapterScheduler, adapterAppContext, adapterClock);
        Flow networkRequestContext = this.requestContext;
        this.networkContext = new NetworkContext(networkRequestContext);
        SingletonFactory networkFactory = ThirdPartyModule.networkFactory;
        // networkFactory from ThirdPartyModule is also used by bannerAdapter and nativeAdapter.
        this.networkAdapter = new NetworkAdapter(networkFactory, renderExecutor, this.networkContext, this.networkAdapterLoader);
        Flow networkRendererContext = networkComponent.appContext;
        Flow networkSource = this.signalsSource;
        Flow networkExecutor = networkComponent.mainExecutor;
        Flow networkInitState = this.initializationState;
        Flow networkScheduler = this.executor;
        this.networkRenderer = new NetworkRenderer(networkRendererContext, networkSource, this.networkAdapter, renderExecutor, networkExecutor, networkInitState, networkScheduler, 1);
        // Sized for its one entry, which maps the name Network to networkRenderer.
        // customRendererDispatcher takes it.
        LinkedHashMap customRendererMap = new LinkedHashMap<>(CollectionHelper.capacity(1));
        customRendererMap.put("Network", this.networkRenderer);
        this.customRenderers = new FlowInstanceMap(customRendererMap);
        Flow stateSignalsConfig = this.signalsConfig;
        this.initStateListener = new InitStateListenerFactory(initModule, stateSignalsConfig, 1);
        Flow configuredRequestForListener = this.configuredRequest;
        this.configuredRequestListenerTask = FlowUtils.memoize(new ConfiguredTaskFactory(configuredRequestForListener, renderExecutor, 4));
        AppComponent listenerComponent = this.component;
        Flow cacheContext = listenerComponent.appContext;
        Flow cacheSource = this.signalsSource;
        Flow cacheClock = listenerComponent.clock;
        Flow cachePrefs = listenerComponent.sharedPrefs;
        Flow cacheStore = listenerComponent.cache;
        Flow cacheScheduler = listenerComponent.scheduledExecutor;
        // The cache loader combines context, signalsSource, clock, sharedPrefs, cache and
        // scheduledExecutor; thirdPartyCacheListener pairs it with the third-party module.
        this.cacheLoader = FlowUtils.memoize(new CacheLoader(cacheContext, cacheSource, cacheClock, cachePrefs, cacheStore, cacheScheduler));
        this.thirdPartyCacheListener = FlowUtils.memoize(new CacheListenerFactory(thirdPartyModule, this.cacheLoader, 1));
        Flow listenerMediationRenderer = this.mediationRenderer;
        Flow listenerMediationState = this.mediationState;
        this.mediationStateListener = FlowUtils.memoize(new MediationStateListenerFactory(listenerMediationRenderer, renderExecutor, listenerMediationState, 2));
        Flow listenerMediationSettings = this.mediationSettings;
        this.mediationSettingsListener = new MediationSettingsListenerFactory(mediationModule, listenerMediationSettings, renderExecutor, 1);
        this.scopeRenderListener = new ScopeRenderListenerFactory(scope, 1);
        Flow listenerInspectorSignals = this.inspectorSignals;
        this.inspectorRenderListener = new FlagsTaskFactory(listenerInspectorSignals, renderExecutor, 3);
        Flow viewAppContext = listenerComponent.appContext;
        Flow listenerViewFactory = listenerComponent.viewFactory;
        this.viewProvider = new ViewProvider(viewAppContext, listenerViewFactory);
        this.viewListener = FlowUtils.memoize(new BackgroundTaskFactory(this.viewProvider, renderExecutor, 5));
        // Six single entries and two collection entries (mediationSettingsListener and
        // scopeRenderListener). renderListenerManager wraps the result and is shared by
        // customRendererDispatcher and nativeRenderer.
        FlowSetBuilder renderListenerSetBuilder = new FlowSetBuilder(6, 2);
        ((List) renderListenerSetBuilder.singles).add(this.initStateListener);
        ((List) renderListenerSetBuilder.singles).add(this.configuredRequestListenerTask);
        ((List) renderListenerSetBuilder.singles).add(this.thirdPartyCacheListener);
        ((List) renderListenerSetBuilder.singles).add(this.mediationStateListener);
        ((List) renderListenerSetBuilder.collections).add(this.mediationSettingsListener);
        ((List) renderListenerSetBuilder.collections).add(this.scopeRenderListener);
        ((List) renderListenerSetBuilder.singles).add(this.inspectorRenderListener);
        ((List) renderListenerSetBuilder.singles).add(this.viewListener);
        this.renderListeners = renderListenerSetBuilder.build();
        this.renderListenerManager = new RenderListenerManager(this.renderListeners);
        this.customRendererDispatcher = new CustomRendererDispatcher(this.customRenderers, renderExecutor, this.renderListenerManager);
        AppComponent formatComponent = this.component;
        Flow bannerContext = formatComponent.appContext;
        Flow bannerExecutor = formatComponent.mainExecutor;
        this.bannerViewFactory = new BannerViewFactory(bannerContext, bannerExecutor);
        this.bannerAdapter = new BannerAdapter(networkFactory, renderExecutor, this.bannerViewFactory);
        Flow bannerCoordinator = this.taskCoordinator;
        // The banner renderer uses taskCoordinator, which is also bound to rendererCoordinator
        // below for nativeRenderer and adRenderer.
        this.bannerRenderer = new BannerRenderer(renderExecutor, this.bannerAdapter, bannerCoordinator);
        Flow nativeContext = formatComponent.appContext;
        Flow nativeExecutor = formatComponent.mainExecutor;
        this.nativeViewFactory = new NativeViewFactory(nativeContext, nativeExecutor);
        Flow assetContext = formatComponent.appContext;
        Flow locationProvider = formatComponent.locationProvider;
        Flow batteryInfo = formatComponent.batteryInfo;
        this.nativeAssetLoader = new NativeAssetLoader(assetContext, locationProvider, batteryInfo, formatFactory, this.sensorWrapper, renderExecutor, layoutFactory);
        this.nativeAdapter = new NativeAdapter(networkFactory, renderExecutor, this.nativeViewFactory, this.nativeAssetLoader);
        Flow nativeSource = this.signalsSource;
        Flow nativeClock = formatComponent.clock;
        Flow nativeScheduler = formatComponent.scheduledExecutor;
        Flow nativeExecutorRef = this.executor;
        Flow nativeAppContext = formatComponent.appContext;
        Flow rendererCoordinator;
        // rendererCoordinator is assigned inside the argument list from bannerCoordinator, so the
        // native renderer and adRenderer get the same taskCoordinator.
        this.nativeRenderer = new NativeRenderer(this.renderListenerManager, this.nativeAdapter, rendererCoordinator = bannerCoordinator, nativeSource, nativeClock, nativeScheduler, nativeExecutorRef, nativeAppContext, renderExecutor);
        Flow rendererComponentRef = this.rendererComponentProvider;
        Flow settingDispatcherRef = this.settingDispatcher;
        Flow rendererMetadata = this.requestMetadata;
        this.adRenderer = FlowUtils.memoize(new AdRendererFactory(rendererComponentRef, nativeSource, rendererCoordinator, settingDispatcherRef,
                this.renderPipeline, this.initListenerManager, this.emptyInstance, this.networkAdapterRenderer,
                this.requestBuilder, renderExecutor, this.customRendererDispatcher, rendererMetadata, this.bannerRenderer, this.nativeRenderer));
        // The same mediation settings pair is reused by every mediation listener built from here
        // down.
        Flow clickMediationSettings = this.mediationSettings;
        this.mediationClickListener = new ListenerTaskFactory(mediationModule, clickMediationSettings, renderExecutor);
        // Several factory classes are reused with scope and a different trailing integer: for
        // example ScopeRewardListenerFactory with 2, 1 and 0 for the reward, display and dismiss
        // listeners.
        this.scopeClickListener = new ScopeClickListenerFactory(scope, 0);
        Flow listenerSignalsConfig = this.signalsConfig;
        this.initClickListener = new CacheListenerFactory(initModule, listenerSignalsConfig, 0);
        this.mediationImpressionListener = new MediationListenerFactory(mediationModule, clickMediationSettings, renderExecutor, 0);
        this.scopeImpressionListener = new ScopeClickListenerFactory(scope, 1);
        this.sharedBuilder = FlowUtils.memoize(StringBuilders.sharedBuilderFactory);
        this.builderListener = new OptOutHandlerFactory(this.sharedBuilder, 7);
        this.contextListener = new ContextListener(context);
        this.initAdListener = new InitAdListenerFactory(initModule, listenerSignalsConfig, 2);
        Flow listenerConfiguredRequest = this.configuredRequest;
        this.configuredAdListener = FlowUtils.memoize(new ContextTaskFactory(listenerConfiguredRequest, renderExecutor, 6));
        this.mediationAdListener = new MediationAdListenerFactory(mediationModule, clickMediationSettings, renderExecutor, 1);
        this.scopeAdListener = new ScopeAdListenerFactory(scope, 0);
        this.scopeAppEventListener = new ScopeListenerFactory(scope, 1);
        this.initAppEventListener = new EventManagerFactory(initModule, listenerSignalsConfig, 1);
        this.configuredAppEventListener = FlowUtils.memoize(new AsyncTaskFactory(listenerConfiguredRequest, renderExecutor, 5));
        this.mediationAppEventListener = new CachedSignalFactory(mediationModule, clickMediationSettings, renderExecutor);
        this.scopeVideoListener = new ScopeVideoListenerFactory(scope, 0);
        this.scopeRewardListener = new ScopeRewardListenerFactory(scope, 2);
        this.scopeMetadataListener = new ScopeMetadataListenerFactory(scope, 2);
        this.scopeLoadListener = new ScopeClickListenerFactory(scope, 2);
        this.initLoadListener = FlowUtils.memoize(new InitLoadListenerFactory(initModule, listenerSignalsConfig, 2));
        // Derived from deviceSignals through AdHelper.create, separate from the deviceSignalList
        // chain.
        this.deviceSignalsSnapshot = AdHelper.create(this.deviceSignals, 2);
        this.configuredLoadListener = FlowUtils.memoize(new NetworkTaskFactory(listenerConfiguredRequest, renderExecutor, 5));
        Flow loadMediationRenderer = this.mediationRenderer;
        Flow loadMediationState = this.mediationState;
        this.mediationLoadListener = FlowUtils.memoize(new MediationTaskFactory(loadMediationRenderer, renderExecutor, loadMediationState, 1));
        this.mediationVideoListener = new CoordinatorFactory(mediationModule, clickMediationSettings, renderExecutor);
        this.scopeDisplayListener = new ScopeRewardListenerFactory(scope, 1);
        this.scopeDismissListener = new ScopeRewardListenerFactory(scope, 0);
        this.persistedRequestTask = FlowUtils.memoize(new AsyncTaskFactory(this.persistedRequestStore, renderExecutor, 10));
        this.mediationPositionListener = new AppSignalFactory(mediationModule, clickMediationSettings, renderExecutor);
        this.scopePositionListener = new ScopeAdListenerFactory(scope, 1);
        // No single entries and two collection entries: the mediation and scope position
        // listeners. positionListenerManager wraps the set.
        FlowSetBuilder positionSetBuilder = new FlowSetBuilder(0, 2);
        ((List) positionSetBuilder.collections).add(this.mediationPositionListener);
        ((List) positionSetBuilder.collections).add(this.scopePositionListener);
        this.positionListeners = positionSetBuilder.build();
        this.positionListenerManager = FlowUtils.memoize(new SupplierFactory(this.positionListeners, 3));
        this.scopeErrorListener = new ScopeErrorListenerFactory(scope, 0);
        this.scopeStateListener = new ScopeStateListener(scope);
        this.scopeRevenueListener = new ScopeRenderListenerFactory(scope, 0);
        this.scopeVisibilityListener = new ScopeMetadataListenerFactory(scope, 1);
        // One collection entry, scopeVisibilityListener. visibilityListenerManager wraps the set.
        FlowSetBuilder visibilitySetBuilder = new FlowSetBuilder(0, 1);
        ((List) visibilitySetBuilder.collections).add(this.scopeVisibilityListener);
        this.visibilityListeners = visibilitySetBuilder.build();
        this.visibilityListenerManager = FlowUtils.memoize(new TaskFactory(this.visibilityListeners, 2));
        this.scopeClosedListener = new ScopeErrorListenerFactory(scope, 2);
        this.scopeOpenedListener = new ScopeMetadataListenerFactory(scope, 0);
    }

    @Override
    public final ScopeConfig getConfig() {
        // Returns the scope module's config field directly, with no check, unlike getContext.
        return this.scope.config;
    }

    @Override
    public final AdContext getContext() {
        AdContext adContext = this.context.adContext;
        // The ad context is passed to AdPreconditions.checkNotNull before it is returned.
        AdPreconditions.checkNotNull(adContext);
        return adContext;
    }

    @Override
    public final AdEventManager getEventManager() {
        // Calls get() on the eventManager provider and casts the result; if the value is not an
        // AdEventManager, Java throws ClassCastException here.
        return (AdEventManager) this.eventManager.get();
    }

    @Override
    public final AdsComponentBase createAdsComponent(AdRequestParams requestParams, AdRequestInfo requestInfo) {
        // Each call creates a new AdsComponent that receives the app component and this instance
        // as its parent, along with the given request parameters and info.
        return new AdsComponent(this.component, this.self, requestParams, requestInfo);
    }

    @Override
    public final AdRenderer getRenderer() {
        // Calls get() on adRenderer and casts the value to AdRenderer.
        return (AdRenderer) this.adRenderer.get();
    }

    @Override
    public final AdScheduler getScheduler() {
        // Calls get() on executor, which is not wrapped in FlowUtils.memoize, and casts the value
        // to AdScheduler.
        return (AdScheduler) this.executor.get();
    }
}
