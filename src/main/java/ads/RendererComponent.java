/*
 * Wires a graph of Source objects for ad loading and rendering and exposes parts of it through two
 * loaders and two renderer factory methods. The constructor stores the parent, context, network
 * and pool, then calls initDependencies, which fills the non-final fields with the signal side of
 * the graph: app info, preferences, network state, device id, consent and aggregated request
 * signals. The constructor then builds the final fields on top of those, including the request
 * composer, command handlers, the named banner renderer map, the network, cache and prefetch
 * loaders, and the ad loader. Each source is created after the sources it takes as arguments.
 */
package ads;

import base.ClockModule;
import collect.CollectionHelper;
import common.SchedulerModule;
import core.SourcePairs;
import defaults.DefaultHolder;
import graph.DerivedSources;
import graph.LinkedSources;
import java.util.LinkedHashMap;
import java.util.List;
import request.AdRequestParams;
import support.TimerModule;

/**
 * @brief Renderer component object.
 */
public final class RendererComponent extends RendererComponentBase
{
    /* Renderer component. */
    public final RendererComponent self = this;
    /* Parent object. */
    public final AppComponent parent;
    /* Context module. */
    public final ContextModule context;
    /* Network module. */
    public final NetworkModule network;
    /* Pool module. */
    public final SourceSetBuilder pool;

    /* Factory sources set up by initDependencies. */
    public Source appInfoSource;
    /**
     * Observes appInfoSource through the clock module argument, and is later added as an
     * individual entry of signalSet in the constructor.
     */
    public Source appInfoObserver;
    public Source appInfoFactory;
    /**
     * Cached wrapper of TimerModule.preferenceSource, read by appInfoSignal, derivedPreferences,
     * preferenceTransform and, in the constructor, requestComposer.
     */
    public Source preferences;
    public Source appInfoSignal;
    public Source eventModuleSource;
    public Source requestSource;
    public Source requestSignal;
    /**
     * Holds the NetworkStateFactory object itself, not a caching wrapper. initDependencies keeps
     * the same object in a local so that networkSetting, preferenceStore and inspectorState
     * receive it, and dozens of other factories in both methods read this field.
     */
    public Source networkState;
    public Source networkSetting;
    /**
     * Built from shared preferences, the background executor, network state and networkSetting. It
     * is read by preferenceRequest, requestConfigSignal, webViewSignal and, in the constructor,
     * jsonRequest.
     */
    public Source preferenceStore;
    public Source preferenceRequest;
    public Source derivedPreferences;
    public Source packageSignal;
    public Source preferenceSignal;
    public Source versionSource;
    public Source loggerSignal;
    public Source contextSignals;
    public Source inspectorState;
    public Source inspectorSignal;
    public Source signalsAdapter;
    public Source rendererAdapter;
    /**
     * Holds the two-entry map keyed by ComponentKind.SIGNALS and ComponentKind.RENDERER.
     * adapterRegistry reads it together with appInfoSignal.
     */
    public Source adapterMap;
    public Source adapterRegistry;
    public Source adapterSignal;
    public Source requestValues;
    public Source requestConfigSignal;
    public Source fixedSignals;
    public Source fixedSignalTransform;
    public Source configSignal;
    public Source reportSignals;
    public Source layoutSource;
    /**
     * Starts a four-step device id chain: deviceId feeds deviceIdResolver, which feeds
     * deviceIdCache, which together with layoutSource feeds deviceIdSignal, and deviceIdTask wraps
     * that. deviceIdResolver is also passed straight to deviceState.
     */
    public Source deviceId;
    public Source deviceIdResolver;
    public Source deviceIdCache;
    public Source deviceIdSignal;
    public Source deviceIdTask;
    public Source requestSignals;
    public Source signalAggregator;
    /**
     * The cached DispatchFactories around the signal aggregator. The constructor passes it to
     * requestComposer, rtbRendererBanner, thirdPartyRendererBanner, customRenderer, bannerLoader,
     * cachedAd, prefetchedAd and adLoader, so all of them share this one source.
     */
    public Source aggregatedSignals;
    /**
     * Cached network context built from the network module and app context. It is read by many
     * renderer and loader factories, among them rendererLink, presentation, clockLayout,
     * firstPartyLoader, thirdPartyWork, customRenderer, bridge and cookieHandler.
     */
    public Source networkContext;
    public Source viewTracker;
    public Source viewTransform;
    public Source linkedSignals;
    public Source optionSource;
    public Source optionResponse;
    public Source adConfig;
    public Source configPreferences;
    public Source constantSet;
    public Source configVisibility;
    public Source requestParallel;
    /**
     * Links parent.requestConfiguration with requestParallel. It is read by networkRequest and
     * webViewSignal here, and in the constructor by the scheduler-based factories schedulerTask,
     * schedulerSignal, schedulerOffload, schedulerLoader, upload and validation.
     */
    public Source linkedRequest;
    public Source networkRequest;
    public Source webViewSignal;
    public Source memorySignal;
    public Source requestAsync;
    public Source contextWork;
    public Source flagSignal;
    public Source networkTimed;
    public Source constantList;
    public Source networkPolicy;
    public Source policyQuery;
    public Source contextAsync;
    public Source viewLayout;
    public Source eventQuery;
    public Source clockExchange;
    public Source contextMonitor;
    public Source webViewInspector;
    public Source webViewMonitor;
    public Source localeSignal;
    public Source contextTask;
    public Source sharedQuery;
    public Source scriptWork;
    public Source sharedOption;
    public Source browserSetting;
    public Source audioTimed;
    public Source derivedPinger;
    public Source videoSignal;
    public Source contextResponse;
    public Source listenerModuleSource;
    public Source listenerQuery;
    public Source preferenceTransform;
    public Source locationSignal;
    public Source inspectorTransform;
    public Source browserSignal;
    public Source networkTask;
    public Source audioFlag;
    public Source networkDispatch;
    public Source contextQuery;
    public Source clockVisibility;
    public Source sharedList;
    public Source orientation;
    public Source telemetry;
    /**
     * A set of 39 individual entries and one collection (optionResponse), which signalCollector
     * reads.
     */
    public Source collectedSignals;
    public Source derivedNetworkMonitor;
    /**
     * Combines collectedSignals with the app context, shared source, derivedNetworkMonitor and app
     * set id. The constructor passes it to requestComposer.
     */
    public Source signalCollector;
    public Source consentVisibility;
    public Source consentList;
    public Source consentSet;
    /**
     * The last field initDependencies sets. It comes from the chain consentVisibility,
     * consentList, consentSet, and requestComposer reads it. This is one reason initDependencies
     * must finish before the constructor builds its own sources.
     */
    public Source consentSetting;

    /* Factory sources set up by the constructor. */
    public final Source requestComposer;
    /**
     * Built from requestComposer, so it is assigned after requestComposer. deviceStateResponse
     * wraps it, and that response in turn feeds deviceStateAsync and deviceStateTask.
     */
    public final Source deviceState;
    public final Source deviceStateResponse;
    public final Source deviceStateAsync;
    public final Source signalSet;
    /**
     * The source that getSignalLoader resolves. firstPartyDelayBannerRenderer and bannerLoader
     * also take it.
     */
    public final Source signalLoader;
    public final Source jsonRequest;
    public final Source measurementNpaHandler;
    public final Source inspectorServerDataHandler;
    /**
     * Map of the two names "setAppMeasurementNPA" and "setInspectorServerData" to their handler
     * sources. It is combined with secondaryHandlers in commandHandler.
     */
    public final Source primaryHandlers;
    public final Source cookieHandler;
    public final Source renderInBrowserHandler;
    public final Source contentUrlOptedOutHandler;
    public final Source contentVerticalOptedOutHandler;
    public final Source measurementConsentConfigHandler;
    public final Source inspectorGestureHandler;
    public final Source testModeHandler;
    public final Source privacyConsentHandler;
    public final Source topicsHandler;
    public final Source secondaryHandlers;
    /**
     * Combines the primary and secondary handler maps and is passed to adLoader, so the eleven
     * named handlers reach the ad loader through this one source.
     */
    public final Source commandHandler;
    public final Source topics;
    public final Source networkObserver;
    public final Source placement;
    public final Source networkSession;
    public final Source adapterProvider;
    public final Source rtbAdapter;
    /**
     * Wraps this component as a source, so that rendererLink, firstPartyLoader,
     * firstPartyDelayBannerRenderer, thirdPartyWork and customRenderer can receive it as an input.
     */
    public final Source selfSource;
    public final Source rendererLink;
    public final Source clickTracker;
    public final Source rtbRendererBanner;
    public final Source offlineExchange;
    public final Source debugGesture;
    public final Source presentation;
    public final Source clockLayout;
    public final Source firstPartyLoader;
    public final Source firstPartyDelayBannerRenderer;
    public final Source firstPartyRendererBanner;
    public final Source switcherState;
    public final Source networkRoute;
    public final Source mediationConfig;
    public final Source contextPackage;
    public final Source poolTask;
    public final Source debugTask;
    public final Source recursiveRendererBanner;
    public final Source thirdPartyWork;
    public final Source thirdPartyRendererBanner;
    public final Source recursiveRendererSwitcher;
    public final Source mediationAdapter;
    public final Source customRenderer;
    /**
     * Maps seven renderer names to the renderer sources built earlier in the constructor.
     * bannerRendererHandler wraps it.
     */
    public final Source bannerRenderers;
    public final Source bannerRendererHandler;
    public final Source rendererSelector;
    public final Source bannerLoader;
    public final Source schedulerTask;
    public final Source requestResponse;
    public final Source schedulerSignals;
    public final Source schedulerOption;
    public final Source bannerModuleSource;
    public final Source resources;
    public final Source storage;
    public final Source httpFetcher;
    public final Source endpoint;
    public final Source bridge;
    public final Source networkWorker;
    public final Source networkAdapter;
    public final Source networkAdapters;
    public final Source schedulerSignal;
    public final Source requestTask;
    public final Source bidding;
    public final Source biddingOffload;
    public final Source preferenceMerge;
    public final Source journal;
    public final Source contextStorage;
    public final Source inspectorAsync;
    public final Source script;
    public final Source scriptResponse;
    public final Source debugOverlay;
    public final Source loaderSignals;
    public final Source requestSignalsSource;
    public final Source networkLoader;
    public final Source cacheReader;
    public final Source cacheLoader;
    public final Source cachedAd;
    public final Source prefetchReader;
    public final Source prefetchFetcher;
    public final Source prefetchLoader;
    public final Source prefetchedAd;
    /**
     * The cached source that getAdLoader resolves. It takes fourteen inputs, which draw together
     * the request, handler, banner, network, cache and prefetch paths.
     */
    public final Source adLoader;
    public final Source loggerInspector;
    public final Source contextApp;
    public final Source schedulerOffload;
    public final Source report;
    public final Source contextAppDetails;
    public final Source networkQuality;
    public final Source schedulerLoader;
    public final Source requestSharedTask;
    public final Source loggerLayout;
    public final Source contextNetwork;
    public final Source upload;
    public final Source requestTimed;
    public final Source history;
    public final Source contextAudio;
    public final Source contextSignalDetails;
    public final Source contextDeviceExtras;
    public final Source contextLocaleExtras;
    public final Source contextAppExtras;
    public final Source validation;
    public final Source derivedConsent;
    public final Source requestMonitor;
    public final Source preferenceLogger;
    public final Source deviceStateTask;
    public final Source contextNetworkDetails;
    public final Source loggerWork;
    public final Source contextAudioDetails;
    public final Source contextSignalSet;
    public final Source contextSignalSetting;
    public final Source contextDisplay;
    public final Source contextMemory;
    public final Source contextStorageDefaults;
    public final Source poolQueue;
    public final Source loggerDispatch;
    public final Source contextDeviceDetails;
    public final Source contextDevice;
    public final Source contextBattery;
    public final Source contextDisplayDetails;
    public final Source inspectorStateTransform;
    public final Source poolWorker;
    public final Source contextLocaleDetails;
    public final Source localeSignalSet;
    public final Source localeOption;
    public final Source contextDisplayExtras;
    public final Source contextLocale;

    /**
     * @brief Default constructor.
     */
    public RendererComponent( AppComponent parent,
                              AdConfigModule config,
                              SourceSetBuilder pool,
                              SchedulerModule scheduler,
                              ClockModule clock,
                              TimerModule timer,
                              ClockModule logger,
                              ContextModule context,
                              NetworkModule network,
                              PlacementModule placementModule,
                              MediationModule mediationModule,
                              DebugModule debugModule,
                              BannerModule bannerModule,
                              EventModule eventModule,
                              ListenerModule listenerModule )
    {
        /* Initialize parent. */
        this.parent = parent;

        /* Initialize context. */
        this.context = context;

        /* Initialize network. */
        this.network = network;

        /* Initialize pool. */
        this.pool = pool;

        /* Initialize dependencies. */
        this.initDependencies( config,
                               pool,
                               scheduler,
                               clock,
                               timer,
                               logger,
                               context,
                               network,
                               placementModule,
                               mediationModule,
                               debugModule,
                               eventModule,
                               listenerModule );

        /* Initialize sources. */
        this.requestComposer =
        new RequestComposerFactory( aggregatedSignals,
                                    parent.clock,
                                    viewTracker,
                                    appInfoFactory,
                                    DefaultHolder.source,
                                    viewTransform,
                                    linkedSignals,
                                    parent.contentSettings,
                                    preferences,
                                    signalCollector,
                                    networkState,
                                    consentSetting );
        // Reads requestComposer, layoutSource and deviceIdResolver, so it has to follow both
        // initDependencies and the requestComposer assignment. requestComposer itself needs
        // aggregatedSignals, signalCollector and consentSetting, which initDependencies sets.
        this.deviceState =
        new DeviceStateFactory( parent.appContext,
                                requestComposer,
                                layoutSource,
                                deviceIdResolver,
                                parent.contentSettings );
        // Caching wrapper whose single result is shared by deviceStateAsync (built with 4) and,
        // near the end of the constructor, deviceStateTask (built with 10).
        this.deviceStateResponse = CachingSource.wrap
                                   ( new ResponseFactories( deviceState,
                                                            parent.contentSettings,
                                                            6 ) );
        // SharedSources.shared is read into a local here and again in initDependencies, so both
        // methods pass the same static value to every factory that takes shared.
        SharedSource shared = SharedSources.shared;
        // Must exist before signalBuilder is filled, because it is added as that set's fifth
        // individual entry.
        this.deviceStateAsync = CachingSource.wrap
                                ( new AsyncFactories( deviceStateResponse, shared, 4 ) );
        // The arguments 5 and 2 match the entries that follow. Four addIndividual calls plus the
        // direct add of deviceStateAsync give five individuals, and loggerSignal and
        // contextSignals give two collections.
        SourceSetBuilder signalBuilder = new SourceSetBuilder( 5, 2 );
        signalBuilder.addIndividual( appInfoObserver );
        signalBuilder.addIndividual( requestSignal );
        signalBuilder.addIndividual( preferenceSignal );
        signalBuilder.addCollection( loggerSignal );
        signalBuilder.addCollection( contextSignals );
        signalBuilder.addIndividual( inspectorSignal );
        ((List) signalBuilder.individuals).add( deviceStateAsync );
        // Builds the set only after every entry has been added, including the entry placed
        // straight into the individuals list.
        this.signalSet = signalBuilder.build();
        // Wraps the context module and signalSet in a cached LoaderFactories. This is the source
        // getSignalLoader resolves.
        this.signalLoader = CachingSource.wrap
                            ( new LoaderFactories( context, signalSet, 2 ) );
        // Uses derivedNetworkMonitor and preferenceStore from initDependencies, and becomes the
        // first argument of adLoader.
        this.jsonRequest =
        new JsonRequestFactory( parent.versionInfo,
                                parent.appContext,
                                parent.clock,
                                networkState,
                                shared,
                                CollectionHelper.constant,
                                derivedNetworkMonitor,
                                preferenceStore );
        // The same parent objects are wrapped by several handler factories with different trailing
        // numbers. Here measurementConsent and inspector each get one handler for the primary map.
        this.measurementNpaHandler = new ListFactories( parent.measurementConsent, 0 );
        this.inspectorServerDataHandler = new HandlerFactories( parent.inspector, 0 );
        // A LinkedHashMap keeps insertion order, so the two handler names iterate as put. Its
        // capacity comes from CollectionHelper.mapCapacity for two entries.
        LinkedHashMap handlerMap = new LinkedHashMap<>( CollectionHelper.mapCapacity( 2 ) );
        handlerMap.put( "setAppMeasurementNPA", measurementNpaHandler );
        handlerMap.put( "setInspectorServerData", inspectorServerDataHandler );
        // Wraps the two-entry map so commandHandler can take it as a single source.
        this.primaryHandlers = new SourceMap( handlerMap );
        // cookieHandler reads networkContext, which initDependencies has already set.
        this.cookieHandler = new HandlerFactories( networkContext, 1 );
        this.renderInBrowserHandler = new ToggleFactories( parent.browserSettings, 2 );
        this.contentUrlOptedOutHandler = CachingSource.wrap
                                         ( new AdSettingFactories( parent.contentSettings, 0 ) );
        this.contentVerticalOptedOutHandler = new SettingFactories( parent.contentSettings, 0 );
        this.measurementConsentConfigHandler = new SettingFactories( parent.appContext, 1 );
        this.inspectorGestureHandler = new ToggleFactories( parent.inspector, 1 );
        this.testModeHandler = new OptionFactories( parent.inspector, 0 );
        // Delegates to the static TimerModule.privacyConsent instead of building a new factory.
        this.privacyConsentHandler = DelegatingSource.of( TimerModule.privacyConsent );
        // Reads orientation, which initDependencies sets near its end. If the order of the two
        // methods changed, this would receive null.
        this.topicsHandler = new QueryFactories( orientation, 1 );
        // The builder argument 9 matches the nine names put below. commandHandler later combines
        // the result with primaryHandlers.
        SourceMapBuilder handlerBuilder = new SourceMapBuilder( 9 );
        handlerBuilder.put( "setCookie", cookieHandler );
        handlerBuilder.put( "setRenderInBrowser", renderInBrowserHandler );
        handlerBuilder.put( "contentUrlOptedOutSetting", contentUrlOptedOutHandler );
        handlerBuilder.put( "contentVerticalOptedOutSetting", contentVerticalOptedOutHandler );
        handlerBuilder.put( "setAppMeasurementConsentConfig", measurementConsentConfigHandler );
        handlerBuilder.put( "setInspectorGesture", inspectorGestureHandler );
        handlerBuilder.put( "setTestMode", testModeHandler );
        handlerBuilder.put( "setPrivacyPreservingApiConsent", privacyConsentHandler );
        handlerBuilder.put( "invokeGetTopicsApiWithRecordObservation", topicsHandler );
        this.secondaryHandlers = handlerBuilder.build();
        this.commandHandler = new CommandHandlerFactory( primaryHandlers, secondaryHandlers );
        // Built from the parent's topics manager, ad id, app set id and package info. placement
        // takes it.
        this.topics =
        new TopicsFactory( parent.topicsManager,
                           parent.adIdSource,
                           parent.appSetIdSource,
                           parent.packageInfo );
        // Cached observer over the network module and networkSetting. It is read by placement,
        // recursiveRendererBanner, bannerLoader and adLoader.
        this.networkObserver = CachingSource.wrap( new ObserverFactories
                               ( network,
                                 networkSetting,
                                 0 ) );
        // Cached placement source built from the placement module, request configuration, topics,
        // networkObserver and ad client. rtbAdapter, recursiveRendererBanner, rendererSelector and
        // bannerLoader take it.
        this.placement = CachingSource.wrap( new PlacementFactories
                         ( placementModule,
                           parent.requestConfiguration,
                           topics,
                           networkObserver,
                           parent.adClient,
                           3 ) );
        this.networkSession = new NetworkSessionFactory( network );
        // Wraps the static ClockModule.adapterSource in a cache. rtbAdapter takes it.
        this.adapterProvider = CachingSource.wrap( ClockModule.adapterSource );
        // Takes networkRequest and networkContext from initDependencies along with this method's
        // placement, networkSession and adapterProvider. rendererSelector and bannerLoader both
        // read it.
        this.rtbAdapter =
        CachingSource.wrap( new RtbAdapterFactories
                            ( placement,
                              parent.clock,
                              networkRequest,
                              parent.userAgent,
                              networkContext,
                              networkSession,
                              adapterProvider,
                              parent.requestConfiguration,
                              parent.webViewFactory,
                              1 ) );
        // Exposes this component as a source before the remaining final fields are assigned.
        this.selfSource = InstanceSource.of( this );
        this.rendererLink = new RendererLinkFactory( networkContext, selfSource );
        // Takes derivedPinger from initDependencies together with the parent's URL pinger.
        // rtbRendererBanner takes it.
        this.clickTracker = new ClickTrackerFactory( derivedPinger,
                                                     parent.urlPinger );
        // Becomes the "RtbRendererBanner" entry of bannerRenderers.
        this.rtbRendererBanner =
        new FlagFactories( aggregatedSignals,
                           parent.uiExecutor,
                           rendererLink,
                           clickTracker,
                           0 );
        // Cached exchange over the app context, scheduled executor, offline store and
        // derivedNetworkMonitor. Only presentation takes it among the sources built here.
        this.offlineExchange =
        CachingSource.wrap( new ExchangeFactories( parent.appContext,
                                                   parent.scheduledExecutor,
                                                   parent.offlineStore,
                                                   derivedNetworkMonitor,
                                                   0 ) );
        this.debugGesture = new DebugGestureFactory( debugModule );
        // Cached presentation source. It combines offlineExchange, debugGesture, appInfoSignal and
        // the parent's web view, layout and event bus objects, and feeds firstPartyLoader.
        this.presentation = CachingSource.wrap( new PresentationFactory
                            ( SchedulerModule.defaultFactory,
                              networkContext,
                              parent.webViewFactory,
                              offlineExchange,
                              parent.clock,
                              parent.layoutInflater,
                              appInfoSignal,
                              debugGesture,
                              parent.eventBus ) );
        // Cached layout source over networkContext, the clock and networkState. firstPartyLoader
        // takes it.
        this.clockLayout = CachingSource.wrap
                           ( new LayoutFactories( networkContext,
                                                  parent.clock,
                                                  networkState,
                                                  1 ) );
        // firstPartyLoader is shared by two renderer entries, the delayed renderer and the
        // inspector-wrapped renderer built next.
        this.firstPartyLoader =
        new FirstPartyLoaderFactory( selfSource,
                                     networkContext,
                                     parent.deviceProperties,
                                     presentation,
                                     networkState,
                                     clockLayout );
        // Registered as "FirstPartyDelayBannerRenderer". It also takes signalLoader and the
        // scheduled executor besides firstPartyLoader.
        this.firstPartyDelayBannerRenderer = new DelayedRendererFactory( selfSource,
                                                                         firstPartyLoader,
                                                                         signalLoader,
                                                                         parent.scheduledExecutor,
                                                                         shared );
        // Registered as "FirstPartyRendererBanner". It wraps both firstPartyDelayBannerRenderer
        // and firstPartyLoader, so those two must already be assigned.
        this.firstPartyRendererBanner =
        new InspectorFactories( networkState,
                                firstPartyDelayBannerRenderer,
                                firstPartyLoader,
                                1 );
        // Derived from networkState alone. recursiveRendererSwitcher takes it.
        this.switcherState = new SwitcherStateFactory
                             ( networkState );
        this.networkRoute = new NetworkRouteFactory( network );
        this.mediationConfig = new MediationConfigFactory( mediationModule );
        this.contextPackage = new ContextPackageFactory( context );
        this.poolTask = new PoolTaskFactory( pool );
        this.debugTask = CachingSource.wrap
                         ( new DebugFactories( debugModule, 3 ) );
        // Takes ten inputs: version info, the network, mediation, context and pool wrappers,
        // debugGesture, adConfig, debugTask, placement and networkObserver. It is used both as a
        // map entry and inside recursiveRendererSwitcher.
        this.recursiveRendererBanner =
        new RecursiveRendererFactory( parent.versionInfo,
                                      networkRoute,
                                      mediationConfig,
                                      contextPackage,
                                      poolTask,
                                      debugGesture,
                                      adConfig,
                                      debugTask,
                                      placement,
                                      networkObserver );
        this.thirdPartyWork =
        new WorkFactories( networkContext,
                           selfSource,
                           parent.deviceProperties,
                           3 );
        // Registered as "ThirdPartyRendererBanner" and also passed to recursiveRendererSwitcher.
        this.thirdPartyRendererBanner =
        new ThirdPartyRendererFactory( aggregatedSignals,
                                       parent.uiExecutor,
                                       parent.thirdPartyRegistry,
                                       thirdPartyWork );
        // Combines switcherState with recursiveRendererBanner and thirdPartyRendererBanner, so all
        // three must be assigned before this line.
        this.recursiveRendererSwitcher =
        new DispatchFactories( switcherState,
                               recursiveRendererBanner,
                               thirdPartyRendererBanner,
                               1 );
        this.mediationAdapter = new MediationAdapterFactory( mediationModule );
        // Registered as "CustomRenderer". It takes mediationAdapter along with networkContext,
        // this component and aggregatedSignals.
        this.customRenderer =
        new CustomRendererFactories( networkContext,
                                     selfSource,
                                     aggregatedSignals,
                                     parent.uiExecutor,
                                     mediationAdapter,
                                     2 );
        // Seven names for seven entries, matching the builder argument. Some entries also feed
        // others: recursiveRendererBanner and thirdPartyRendererBanner are both keyed here and
        // wrapped inside recursiveRendererSwitcher.
        SourceMapBuilder rendererBuilder = new SourceMapBuilder( 7 );
        rendererBuilder.put( "RtbRendererBanner", rtbRendererBanner );
        rendererBuilder.put( "FirstPartyRendererBanner", firstPartyRendererBanner );
        rendererBuilder.put( "RecursiveRendererSwitcher", recursiveRendererSwitcher );
        rendererBuilder.put( "ThirdPartyRendererBanner", thirdPartyRendererBanner );
        rendererBuilder.put( "FirstPartyDelayBannerRenderer", firstPartyDelayBannerRenderer );
        rendererBuilder.put( "CustomRenderer", customRenderer );
        rendererBuilder.put( "RecursiveRendererBanner", recursiveRendererBanner );
        this.bannerRenderers = rendererBuilder.build();
        // Cached handler over the renderer map. rendererSelector and bannerLoader both take it.
        this.bannerRendererHandler = CachingSource.wrap( new HandlerFactories
                                     ( bannerRenderers,
                                       2 ) );
        // Combines shared, the scheduled executor, bannerRendererHandler, placement and
        // rtbAdapter. bannerLoader takes it as its last argument.
        this.rendererSelector =
        new RendererSelectorFactory( shared,
                                     parent.scheduledExecutor,
                                     bannerRendererHandler,
                                     placement,
                                     rtbAdapter );
        // Takes twelve inputs, including signalLoader, rtbAdapter, bannerRendererHandler and
        // rendererSelector. adLoader takes it.
        this.bannerLoader =
        new BannerLoaderFactory( parent.appContext,
                                 aggregatedSignals,
                                 placement,
                                 signalLoader,
                                 rtbAdapter,
                                 parent.adClient,
                                 bannerRendererHandler,
                                 shared,
                                 parent.scheduledExecutor,
                                 networkObserver,
                                 derivedNetworkMonitor,
                                 rendererSelector );
        // Built on the scheduler module and linkedRequest. It is one of the two individual entries
        // of schedulerSignals.
        this.schedulerTask = new SchedulerTaskFactories
                             ( scheduler,
                               linkedRequest,
                               1 );
        // Cached response over requestSource and shared, built with 4. It is the second entry of
        // schedulerSignals.
        this.requestResponse = CachingSource.wrap
                               ( new ResponseFactories
                                 ( requestSource,
                                   shared,
                                   4 ) );
        // Two individuals and no collections, matching the two direct adds that follow.
        SourceSetBuilder schedulerBuilder = new SourceSetBuilder( 2, 0 );
        ((List) schedulerBuilder.individuals).add( schedulerTask );
        ((List) schedulerBuilder.individuals).add( requestResponse );
        this.schedulerSignals = schedulerBuilder.build();
        // Cached option source over schedulerSignals. adLoader takes it.
        this.schedulerOption = CachingSource.wrap
                               ( new OptionFactories
                                 ( schedulerSignals,
                                   3 ) );
        // AdLoaderFactory receives the banner module through this source.
        this.bannerModuleSource = InstanceSource.ofNullable( bannerModule );
        // Resource source from the app context. endpoint takes it.
        this.resources = new ResourceFactory( parent.appContext );
        // Wraps the parent's storage. Both httpFetcher and prefetchFetcher take this same source.
        this.storage = new StorageFactory( parent.storage );
        // Takes storage, so storage is created first. endpoint and networkWorker both take this
        // fetcher.
        this.httpFetcher = new HttpFetcherFactory
                           ( parent.appContext,
                             shared,
                             LocalDefaults.instance,
                             parent.cacheDirectory,
                             storage,
                             parent.httpClient,
                             SchedulerModule.fileValue,
                             parent.networkMonitor );
        // Combines resources, httpFetcher, the network monitor, app context and clock. adLoader
        // takes it.
        this.endpoint = new EndpointFactory
                        ( shared,
                          resources,
                          httpFetcher,
                          parent.networkMonitor,
                          parent.appContext,
                          parent.clock );
        this.bridge = new BridgeFactory( networkContext );
        // Combines TimerModule.workerValue, shared, bridge and httpFetcher. networkAdapter takes
        // it.
        this.networkWorker = new NetworkWorkerFactory
                             ( TimerModule.workerValue,
                               shared,
                               bridge,
                               httpFetcher );
        // Also uses layoutSource and derivedNetworkMonitor from initDependencies. It is stored
        // under the single key "Network".
        this.networkAdapter = new NetworkAdapterFactories
                              ( parent.appContext,
                                networkState,
                                networkWorker,
                                shared,
                                parent.scheduledExecutor,
                                layoutSource,
                                derivedNetworkMonitor,
                                1 );
        // Single-entry map sized through CollectionHelper.mapCapacity for one entry.
        LinkedHashMap networkMap = new LinkedHashMap<>( CollectionHelper.mapCapacity( 1 ) );
        networkMap.put( "Network", networkAdapter );
        // Wraps the map in a LazySourceMap that networkLoader takes.
        this.networkAdapters = new LazySourceMap( networkMap );
        // Built from the same scheduler and linkedRequest as schedulerTask, but with
        // SchedulerSignalFactories. It is the first individual of loaderSignals.
        this.schedulerSignal = new SchedulerSignalFactories
                               ( scheduler,
                                 linkedRequest,
                                 1 );
        this.requestTask = CachingSource.wrap
                           ( new RequestFactories
                             ( requestSource,
                               shared,
                               4 ) );
        // Cached bidding source from app context, networkState, clock, content settings, flag
        // store and network monitor. biddingOffload wraps it with the timer module.
        this.bidding = CachingSource.wrap
                       ( new BiddingFactory
                         ( parent.appContext,
                           networkState,
                           parent.clock,
                           parent.contentSettings,
                           parent.flagStore,
                           parent.networkMonitor ) );
        this.biddingOffload = CachingSource.wrap
                              ( new OffloadFactories
                                ( timer,
                                  bidding,
                                  1 ) );
        // Merges preferenceRequest with packageSignal through shared. It becomes an individual
        // entry of loaderSignals.
        this.preferenceMerge = CachingSource.wrap
                               ( new MergeFactories
                                 ( preferenceRequest,
                                   shared,
                                   packageSignal,
                                   2 ) );
        // A collection entry of loaderSignals, built from logger, versionSource and shared like
        // several other logger-based sources.
        this.journal = new JournalFactories
                       ( logger,
                         versionSource,
                         shared,
                         1 );
        this.contextStorage = new ContextStorageFactories( context, 1 );
        this.inspectorAsync = new AsyncFactories( inspectorState, shared, 3 );
        this.script = new ScriptFactory
                      ( parent.appContext,
                        parent.scriptEngine );
        // Cached response around the script source, built with 5. It becomes an individual entry
        // of loaderSignals.
        this.scriptResponse = CachingSource.wrap
                              ( new ResponseFactories
                                ( script,
                                  shared,
                                  5 ) );
        this.debugOverlay = CachingSource.wrap
                            ( new DebugOverlayFactories
                              ( debugModule, 2 ) );
        // The arguments 7 and 2 match what is added below. schedulerSignal, requestTask,
        // biddingOffload, preferenceMerge, inspectorAsync, scriptResponse and debugOverlay make
        // seven individuals, and journal and contextStorage make two collections.
        SourceSetBuilder loaderBuilder = new SourceSetBuilder( 7, 2 );
        loaderBuilder.addIndividual( schedulerSignal );
        ((List) loaderBuilder.individuals).add( requestTask );
        ((List) loaderBuilder.individuals).add( biddingOffload );
        ((List) loaderBuilder.individuals).add( preferenceMerge );
        ((List) loaderBuilder.collections).add( journal );
        ((List) loaderBuilder.collections).add( contextStorage );
        ((List) loaderBuilder.individuals).add( inspectorAsync );
        ((List) loaderBuilder.individuals).add( scriptResponse );
        ((List) loaderBuilder.individuals).add( debugOverlay );
        this.loaderSignals = loaderBuilder.build();
        // Wraps loaderSignals. networkLoader and prefetchedAd both take this one source.
        this.requestSignalsSource = new
                                    RequestSignalsFactory( loaderSignals );
        // Reads from networkAdapters, the one-entry "Network" map, through shared, with
        // requestSignalsSource as its signal input.
        this.networkLoader = new NetworkLoaderFactory
                             ( networkAdapters,
                               shared,
                               requestSignalsSource );
        // Starts the cache chain: cacheReader feeds cacheLoader, which feeds cachedAd, which
        // adLoader takes.
        this.cacheReader = new CacheReaderFactory
                           ( parent.appContext,
                             parent.scheduledExecutor );
        this.cacheLoader = new CacheLoaderFactory
                           ( TimerModule.workerValue,
                             shared,
                             cacheReader );
        this.cachedAd = new CachedAdFactory
                        ( shared,
                          cacheLoader,
                          aggregatedSignals );
        // Starts the prefetch chain: prefetchReader and prefetchFetcher feed prefetchLoader, which
        // feeds prefetchedAd, which adLoader takes last.
        this.prefetchReader = new PrefetchReaderFactory
                              ( parent.appContext,
                                parent.scheduledExecutor );
        this.prefetchFetcher = new PrefetchFetcherFactory
                               ( parent.appContext,
                                 parent.downloadManager,
                                 parent.diskCache,
                                 SchedulerModule.fileValue,
                                 storage,
                                 shared,
                                 LocalDefaults.instance );
        this.prefetchLoader = new PrefetchLoaderFactory
                              ( TimerModule.workerValue,
                                shared,
                                prefetchReader,
                                prefetchFetcher );
        // Takes nine inputs, including requestSignalsSource and prefetchLoader built above and
        // derivedNetworkMonitor from initDependencies.
        this.prefetchedAd = new PrefetchedAdFactory
                            ( requestSignalsSource,
                              prefetchLoader,
                              aggregatedSignals,
                              networkState,
                              parent.clock,
                              parent.networkMonitor,
                              derivedNetworkMonitor,
                              parent.appContext,
                              shared );
        // Everything it takes has been assigned above. The fourteen arguments are positional, so
        // adding or moving an input must keep the constructor's parameter order.
        this.adLoader =
        CachingSource.wrap( new AdLoaderFactory( jsonRequest,
                                                 networkState,
                                                 aggregatedSignals,
                                                 commandHandler,
                                                 bannerLoader,
                                                 schedulerOption,
                                                 bannerModuleSource,
                                                 endpoint,
                                                 requestComposer,
                                                 shared,
                                                 networkLoader,
                                                 networkObserver,
                                                 cachedAd,
                                                 prefetchedAd )
                          );
        // Within this constructor, only loggerWork, contextAudioDetails, contextSignalSet,
        // contextLocaleDetails and localeSignalSet are read again among the sources built from
        // here to the end.
        this.loggerInspector = new InspectorFactories( logger,
                                                       versionSource,
                                                       shared );
        // ContextAppFactories is built three times, with 0 here, 1 for contextAppDetails and 2 for
        // contextAppExtras, giving three separate sources over the same context module. The other
        // Context factory classes follow the same pattern.
        this.contextApp = new ContextAppFactories( context, 0 );
        this.schedulerOffload = new OffloadFactories
                                ( scheduler,
                                  linkedRequest,
                                  0 );
        this.report = new ReportFactories( logger,
                                           versionSource,
                                           shared,
                                           0 );
        this.contextAppDetails = new ContextAppFactories( context, 1 );
        this.networkQuality = new NetworkQualityFactory( network );
        this.schedulerLoader = new LoaderFactories
                               ( scheduler,
                                 linkedRequest,
                                 1 );
        this.requestSharedTask = CachingSource.wrap
                                 ( new TaskFactories
                                   ( requestSource,
                                     shared,
                                     5 ) );
        this.loggerLayout = new LayoutFactories
                            ( logger,
                              versionSource,
                              shared );
        this.contextNetwork = new ContextNetworkFactories
                              ( context,
                                0 );
        this.upload = new UploadFactories
                      ( scheduler,
                        linkedRequest,
                        2 );
        this.requestTimed = CachingSource.wrap
                            ( new TimedFactories
                              ( requestSource,
                                shared,
                                6 ) );
        this.history = new HistoryFactories
                       ( logger,
                         versionSource,
                         shared,
                         1 );
        this.contextAudio = new ContextAudioFactories
                            ( context, 0 );
        this.contextSignalDetails = new ContextSignalFactories( context, 1 );
        this.contextDeviceExtras = new ContextDeviceFactories( context, 2 );
        this.contextLocaleExtras = new ContextLocaleFactories( context, 2 );
        this.contextAppExtras = new ContextAppFactories( context, 2 );
        this.validation = CachingSource.wrap
                          ( new ValidationFactories
                            ( scheduler,
                              linkedRequest,
                              2 ) );
        // Derived from consentVisibility, which initDependencies set.
        this.derivedConsent = DerivedSources.derive( consentVisibility, 2 );
        this.requestMonitor = CachingSource.wrap
                              ( new MonitorFactories
                                ( requestSource,
                                  shared,
                                  5 ) );
        this.preferenceLogger = CachingSource.wrap
                                ( new LoggerFactories( preferenceRequest,
                                                       shared,
                                                       packageSignal,
                                                       1 ) );
        // A second task over deviceStateResponse, built with 10, next to deviceStateAsync, which
        // was built with 4.
        this.deviceStateTask = CachingSource.wrap
                               ( new TaskFactories
                                 ( deviceStateResponse,
                                   shared,
                                   10 ) );
        this.contextNetworkDetails = new ContextNetworkFactories( context, 1 );
        this.loggerWork = new WorkFactories( logger,
                                             versionSource,
                                             shared );
        this.contextAudioDetails = new ContextAudioFactories( context, 1 );
        // No individuals and two collections, matching the adds of loggerWork and
        // contextAudioDetails.
        SourceSetBuilder contextBuilder = new SourceSetBuilder( 0, 2 );
        ((List) contextBuilder.collections).add( loggerWork );
        ((List) contextBuilder.collections).add( contextAudioDetails );
        this.contextSignalSet = contextBuilder.build();
        // Cached setting source over contextSignalSet, so contextSignalSet must be built first.
        this.contextSignalSetting = CachingSource.wrap( new SettingFactories( contextSignalSet, 3 ) );
        this.contextDisplay = new ContextDisplayFactories( context, 0 );
        this.contextMemory = new ContextMemoryFactory( context );
        this.contextStorageDefaults = new ContextStorageFactories( context, 0 );
        // Both poolQueue and poolWorker wrap the pool field assigned at the start of the
        // constructor.
        this.poolQueue = new PoolQueueFactory( pool );
        this.loggerDispatch = new DispatchFactories( logger, versionSource, shared );
        this.contextDeviceDetails = new ContextDeviceFactories( context, 1 );
        this.contextDevice = new ContextDeviceFactories( context, 0 );
        this.contextBattery = new ContextBatteryFactory( context );
        this.contextDisplayDetails = new ContextDisplayFactories( context, 1 );
        this.inspectorStateTransform = new TransformFactories( inspectorState,
                                                               shared,
                                                               5 );
        this.poolWorker = new PoolWorkerFactory( pool );
        this.contextLocaleDetails = new ContextLocaleFactories( context, 1 );
        // No individuals and one collection, matching the single add of contextLocaleDetails.
        SourceSetBuilder localeBuilder = new SourceSetBuilder( 0, 1 );
        ((List) localeBuilder.collections).add( contextLocaleDetails );
        this.localeSignalSet = localeBuilder.build();
        // Cached option source over localeSignalSet.
        this.localeOption = CachingSource.wrap
                            ( new OptionFactories
                              ( localeSignalSet,
                                2 ) );
        this.contextDisplayExtras = new ContextDisplayFactories( context, 2 );
        this.contextLocale = new ContextLocaleFactories( context, 0 );
    }

    /**
     * @brief Initialize dependencies.
     */
    public final void initDependencies( AdConfigModule config,
                                        SourceSetBuilder pool,
                                        SchedulerModule scheduler,
                                        ClockModule clock,
                                        TimerModule timer,
                                        ClockModule logger,
                                        ContextModule context,
                                        NetworkModule network,
                                        PlacementModule placementModule,
                                        MediationModule mediationModule,
                                        DebugModule debugModule,
                                        EventModule eventModule,
                                        ListenerModule listenerModule )
    {
        // Reads parent.appContext and parent.backgroundExecutor, so the constructor must assign
        // parent before calling this method.
        this.appInfoSource = SourcePairs.create
                             ( parent.appContext,
                               parent.backgroundExecutor,
                               13 );
        // Takes appInfoSource from the previous statement and the clock module argument.
        this.appInfoObserver = new ObserverFactories
                               ( clock,
                                 appInfoSource,
                                 2 );
        // Read by appInfoSignal here and by requestComposer in the constructor.
        this.appInfoFactory = new AppInfoFactory( parent.appContext );
        this.preferences = CachingSource.wrap( TimerModule.preferenceSource );
        // Cached app info signal. requestSource, adapterRegistry and, in the constructor,
        // presentation all take it.
        this.appInfoSignal =
        CachingSource.wrap( new AppInfoSignalFactories
                            ( parent.appContext,
                              appInfoFactory,
                              parent.clock,
                              ClockModule.staticValue,
                              preferences,
                              0 ) );
        // The assignment stores eventModuleSource and, through the cast, gives a FixedSource local
        // for RequestFactories. If ofNullable returned another type, construction would end in
        // ClassCastException. eventQuery later reads the field.
        FixedSource eventSource = (FixedSource) (this.eventModuleSource = InstanceSource.ofNullable( eventModule ));
        // Cached request source. requestSignal reads it here, and the constructor reads it for
        // requestResponse, requestTask, requestSharedTask, requestTimed and requestMonitor.
        this.requestSource = CachingSource.wrap
                             ( new RequestFactories
                               ( appInfoSignal,
                                 eventSource,
                                 5 ) );
        SharedSource shared = SharedSources.shared;
        // Becomes an individual entry of signalSet in the constructor.
        this.requestSignal = CachingSource.wrap
                             ( new SignalTaskFactories( requestSource, shared, 8 ) );
        NetworkStateFactory networkStateFactory = new NetworkStateFactory( network );
        this.networkState = networkStateFactory;
        // Cached setting over networkStateFactory. It is read by preferenceStore, inspectorState,
        // preferenceTransform, consentVisibility and, in the constructor, networkObserver.
        this.networkSetting = CachingSource.wrap( new SettingFactories( networkStateFactory, 8 ) );
        this.preferenceStore = CachingSource.wrap
                               ( new PreferenceFactories( parent.sharedPreferences,
                                                          parent.backgroundExecutor,
                                                          networkStateFactory,
                                                          networkSetting,
                                                          CollectionHelper.constant,
                                                          0 ) );
        // Read by preferenceSignal here, and by preferenceMerge and preferenceLogger in the
        // constructor, each together with packageSignal.
        this.preferenceRequest = CachingSource.wrap
                                 ( new RequestFactories
                                   ( preferenceStore,
                                     parent.sharedPreferences,
                                     6 ) );
        // derivedPreferences feeds packageSignal and fixedSignalTransform.
        this.derivedPreferences = DerivedSources.derive( preferences, 4 );
        this.packageSignal = CachingSource.wrap
                             ( new PackageFactories
                               ( derivedPreferences,
                                 parent.packageInfo,
                                 parent.backgroundExecutor,
                                 2 ) );
        // Becomes an individual entry of signalSet in the constructor.
        this.preferenceSignal = CachingSource.wrap
                                ( new ParallelFactories
                                  ( preferenceRequest,
                                    shared,
                                    packageSignal,
                                    4 ) );
        // Pairs sdkVersion with versionInfo. Together with logger and shared, it feeds
        // loggerSignal, reportSignals, journal, loggerInspector, report, loggerLayout, history,
        // loggerWork and loggerDispatch.
        this.versionSource = SourcePairs.create
                             ( parent.sdkVersion,
                               parent.versionInfo,
                               7 );
        this.loggerSignal = new LoggerFactories
                            ( logger,
                              versionSource,
                              shared );
        // ContextSignalFactories with 0 here. The constructor builds a second one with 1 for
        // contextSignalDetails.
        this.contextSignals = new ContextSignalFactories( context, 0 );
        // Cached inspector state. inspectorSignal reads it here, and the constructor reads it for
        // inspectorAsync and inspectorStateTransform.
        this.inspectorState = CachingSource.wrap
                              ( new InspectorFactories( parent.inspector,
                                                        networkStateFactory,
                                                        networkSetting,
                                                        3 ) );
        this.inspectorSignal = new TaskFactories( inspectorState,
                                                  shared,
                                                  8 );
        this.signalsAdapter = CachingSource.wrap( TimerModule.signalsSource );
        this.rendererAdapter = CachingSource.wrap( RendererDefaults.provider );
        // Capacity comes from CollectionHelper.mapCapacity for the two entries put below.
        LinkedHashMap adapterEntries = new LinkedHashMap<>( CollectionHelper.mapCapacity( 2 ) );
        /* Map entries must not be null. */
        Source signalsEntry = this.signalsAdapter;
        // LinkedHashMap would accept a null value. This check throws NullPointerException with the
        // message "provider" instead, which aborts initDependencies and therefore the constructor.
        if (signalsEntry == null)
        {
            throw new NullPointerException( "provider" );
        }
        // SIGNALS is put before RENDERER, and the LinkedHashMap keeps that order.
        adapterEntries.put( ComponentKind.SIGNALS, signalsEntry );
        Source rendererEntry = this.rendererAdapter;
        if (rendererEntry == null)
        {
            throw new NullPointerException( "provider" );
        }
        adapterEntries.put( ComponentKind.RENDERER, rendererEntry );
        // The assignment stores adapterMap and gives a SourceMap local for the registry
        // constructor.
        SourceMap adapters = (SourceMap) (this.adapterMap = new SourceMap( adapterEntries ));
        AdapterRegistryFactory registry = (AdapterRegistryFactory) (this.adapterRegistry = new AdapterRegistryFactory( appInfoSignal, adapters ));
        // Cached task over the adapter registry. It is added as a collection entry of
        // requestSignals.
        this.adapterSignal = CachingSource.wrap
                             ( new TaskFactories( shared, registry, 6 ) );
        // Two individuals and no collections: ClockModule.requestValue and
        // CollectionHelper.emptyValue.
        SourceSetBuilder requestValueBuilder = new SourceSetBuilder( 2, 0 );
        ((List) requestValueBuilder.individuals).add( ClockModule.requestValue );
        ((List) requestValueBuilder.individuals).add( CollectionHelper.emptyValue );
        SourceSet requestValueSet = (SourceSet) (this.requestValues = requestValueBuilder.build());
        // Combines preferenceStore, the two-value set and parent.requestConfiguration.
        // configSignal takes it.
        this.requestConfigSignal = CachingSource.wrap
                                   ( new LoggerFactories
                                     ( preferenceStore,
                                       requestValueSet,
                                       parent.requestConfiguration,
                                       2 ) );
        // One individual, TimerModule.constantSignal.
        SourceSetBuilder fixedSignalBuilder = new SourceSetBuilder( 1, 0 );
        ((List) fixedSignalBuilder.individuals).add( TimerModule.constantSignal );
        SourceSet fixedSignalSet = (SourceSet) (this.fixedSignals = fixedSignalBuilder.build());
        // Cached transform of the one-entry set with derivedPreferences. configSignal takes it.
        this.fixedSignalTransform = CachingSource.wrap
                                    ( new TransformFactories
                                      ( fixedSignalSet,
                                        derivedPreferences,
                                        8 ) );
        // Combines requestConfigSignal, shared and fixedSignalTransform. It becomes an individual
        // entry of requestSignals.
        this.configSignal = CachingSource.wrap
                            ( new InspectorFactories
                              ( requestConfigSignal,
                                shared,
                                fixedSignalTransform,
                                2 ) );
        // Built with the same logger, versionSource and shared as loggerSignal, but with
        // ReportFactories and 1. The constructor builds another ReportFactories with 0 for report.
        this.reportSignals = new ReportFactories( logger, versionSource, shared, 1 );
        // Cached wrapper of SchedulerModule.layoutSource. deviceIdSignal reads it here, and the
        // constructor reads it for deviceState and networkAdapter.
        this.layoutSource = CachingSource.wrap( SchedulerModule.layoutSource );
        // Each assignment in this chain stores a field and keeps a typed local through a cast, so
        // the next factory gets the concrete type it is constructed with.
        DeviceIdFactory deviceIdFactory = (DeviceIdFactory) (this.deviceId = new DeviceIdFactory( parent.appContext ));
        DeviceIdResolverFactory resolver = (DeviceIdResolverFactory) (this.deviceIdResolver = new DeviceIdResolverFactory( deviceIdFactory, parent.deviceInfo ));
        DeviceIdCacheFactory idCache = (DeviceIdCacheFactory) (this.deviceIdCache = new DeviceIdCacheFactory( resolver, parent.contentSettings ));
        DeviceIdSignalFactory idSignal = (DeviceIdSignalFactory) (this.deviceIdSignal = new DeviceIdSignalFactory( layoutSource,
                                                                                                                  idCache ));
        // Cached signal task over deviceIdSignal, built with 9. It becomes an individual entry of
        // requestSignals.
        this.deviceIdTask = CachingSource.wrap
                            ( new SignalTaskFactories( idSignal, shared, 9 ) );
        // The arguments 2 and 2 match the adds: adapterSignal and reportSignals as collections,
        // configSignal and deviceIdTask as individuals.
        SourceSetBuilder requestSignalBuilder = new SourceSetBuilder( 2, 2 );
        requestSignalBuilder.addCollection( adapterSignal );
        requestSignalBuilder.addIndividual( configSignal );
        requestSignalBuilder.addCollection( reportSignals );
        requestSignalBuilder.addIndividual( deviceIdTask );
        SourceSet requestSignalSet = (SourceSet) (this.requestSignals = requestSignalBuilder.build());
        // SignalAggregatorFactory takes the four-entry request signal set.
        SignalAggregatorFactory aggregator = (SignalAggregatorFactory) (this.signalAggregator = new SignalAggregatorFactory( requestSignalSet ));
        // Dispatches the aggregator through shared and the scheduled executor, then caches the
        // result. This cached source is the aggregatedSignals the constructor hands to many
        // renderers and loaders.
        this.aggregatedSignals =
        CachingSource.wrap
        (new DispatchFactories
         (shared,
           parent.scheduledExecutor,
           aggregator,
           8));
        this.networkContext = CachingSource.wrap
                              ( new NetworkContextFactories( network,
                                                             parent.appContext,
                                                             1 ) );
        // viewTracker is built from networkContext. viewTransform then combines both, and
        // viewLayout later takes both.
        ViewTrackerFactory tracker = (ViewTrackerFactory) (this.viewTracker = new ViewTrackerFactory( networkContext ));
        this.viewTransform = CachingSource.wrap( new TransformFactories
                             ( networkContext,
                               tracker,
                               7) );
        // Links aggregatedSignals with networkContext. requestComposer takes the result.
        this.linkedSignals = LinkedSources.link( aggregatedSignals, networkContext, 8 );
        // optionSource feeds optionResponse, which becomes the single collection of
        // collectedSignals.
        OptionFactories options = (OptionFactories) (this.optionSource = new OptionFactories( shared, 10 ));
        this.optionResponse = new ResponseFactories( options, parent.scheduledExecutor, 7 );
        // Wraps the config module argument. configPreferences, configVisibility and, in the
        // constructor, recursiveRendererBanner take it.
        AdConfigFactory configFactory = (AdConfigFactory) (this.adConfig = new AdConfigFactory( config ));
        this.configPreferences = new PreferenceFactories( parent.uiExecutor,
                                                          shared,
                                                          parent.appContext,
                                                          networkState,
                                                          configFactory,
                                                          1 );
        // One individual, CollectionHelper.constant. The resulting set is read by
        // configVisibility, contextWork and constantList.
        SourceSetBuilder constantBuilder = new SourceSetBuilder( 1, 0 );
        ((List) constantBuilder.individuals).add( CollectionHelper.constant );
        SourceSet constants = constantBuilder.build();
        this.constantSet = constants;
        this.configVisibility = new VisibilityFactories( shared, adConfig, networkContext, constants, 3 );
        this.requestParallel = CachingSource.wrap
                               ( new ParallelFactories( parent.requestConfiguration,
                                                        parent.backgroundExecutor,
                                                        networkState,
                                                        0 ) );
        // The linked source is kept in a local so that networkRequest and webViewSignal receive
        // the same object stored in linkedRequest.
        Source linked = LinkedSources.link( parent.requestConfiguration, requestParallel, 1 );
        this.linkedRequest = linked;
        // Read by webViewSignal here and by rtbAdapter in the constructor.
        NetworkRequestFactory requestFactory = (NetworkRequestFactory) (this.networkRequest = new NetworkRequestFactory( network, linked ));
        this.webViewSignal = new WebViewSignalFactories( parent.appContext,
                                                         requestFactory,
                                                         parent.userAgent,
                                                         linked,
                                                         appInfoSource,
                                                         networkState,
                                                         preferenceStore,
                                                         parent.consentManager,
                                                         1 );
        // Most sources built from webViewSignal through telemetry become individual entries of
        // collectedSignals, added in the order they are created. networkPolicy, webViewInspector,
        // derivedPinger, listenerModuleSource and orientation instead feed other sources.
        this.memorySignal =
        new DeviceSignalFactories
                (             parent.memoryInfo,
                              networkState,
                              parent.appContext,
                              parent.audioManager,
                              0);
        this.requestAsync = new AsyncFactories( parent.requestConfiguration,
                                                networkState,
                                                5 );
        this.contextWork = new WorkFactories( shared,
                                              parent.appContext,
                                              constants,
                                              5 );
        this.flagSignal = new FlagFactories( shared,
                                             parent.urlPinger,
                                             parent.flagStore,
                                             parent.displayInfo,
                                             2 );
        this.networkTimed = new TimedFactories( networkContext, shared, 10 );
        this.constantList = new ListFactories( constants, 8 );
        // The policy local feeds policyQuery, and only the query is added to collectedSignals.
        NetworkPolicyFactory policy = (NetworkPolicyFactory) (this.networkPolicy = new NetworkPolicyFactory( network ));
        this.policyQuery = new QueryFactories( policy, 9 );
        this.contextAsync = new AsyncFactories( parent.appContext,
                                                shared,
                                                6 );
        this.viewLayout = new LayoutFactories( viewTracker, viewTransform, parent.appContext, 4 );
        // Reads the eventModuleSource field set earlier in this method.
        this.eventQuery = new QueryFactories( eventModuleSource, 10 );
        this.clockExchange = new ExchangeFactories( shared,
                                                    networkState,
                                                    parent.clock,
                                                    parent.backgroundExecutor,
                                                    4 );
        this.contextMonitor = new MonitorFactories( shared, parent.appContext, 10 );
        // Cached inspector over the web view factory and app context. webViewMonitor takes it.
        this.webViewInspector = CachingSource.wrap
                                ( new InspectorFactories
                                  ( parent.webViewFactory,
                                    parent.appContext,
                                    shared,
                                    4 ) );
        this.webViewMonitor = new MonitorFactories( webViewInspector,
                                                    shared,
                                                    9 );
        this.localeSignal = new DeviceSignalFactories( shared,
                                                       parent.appContext,
                                                       parent.clock,
                                                       parent.localeInfo,
                                                       2 );
        this.contextTask = new SignalTaskFactories( shared, parent.appContext, 11 );
        this.sharedQuery = new QueryFactories( shared, 8 );
        this.scriptWork = new WorkFactories
                          ( parent.scriptEngine,
                            shared,
                            parent.appContext,
                            6 );
        this.sharedOption = new OptionFactories( shared, 11 );
        this.browserSetting = new AdSettingFactories( parent.browserSettings, 9 );
        this.audioTimed = new TimedFactories( shared, parent.audioManager, 9 );
        // Derived from the parent's URL pinger. videoSignal reads it here, and clickTracker reads
        // it in the constructor.
        this.derivedPinger = DerivedSources.derive( parent.urlPinger, 5 );
        this.videoSignal = new VideoSignalFactory( shared,
                                                   parent.scheduledExecutor,
                                                   CollectionHelper.constant,
                                                   parent.webViewVersion,
                                                   networkContext,
                                                   networkState,
                                                   derivedPinger,
                                                   parent.urlPinger,
                                                   parent.screenInfo );
        this.contextResponse = new ResponseFactories( shared, parent.appContext, 8 );
        // Same pattern as the event module: the field is stored, and a FixedSource local is passed
        // to listenerQuery.
        FixedSource listenerSource = (FixedSource) (this.listenerModuleSource = InstanceSource.ofNullable( listenerModule ));
        this.listenerQuery = new QueryFactories( listenerSource, 7 );
        this.preferenceTransform = new TransformFactories( preferences, networkSetting, 10 );
        this.locationSignal = new DeviceSignalFactories( shared,
                                                         parent.locationInfo,
                                                         networkState,
                                                         CollectionHelper.constant,
                                                         1 );
        this.inspectorTransform = new TransformFactories( shared, parent.inspector, 9 );
        this.browserSignal = new BrowserSignalFactories( shared,
                                                         parent.scheduledExecutor,
                                                         CollectionHelper.constant,
                                                         networkContext,
                                                         networkState,
                                                         parent.versionInfo,
                                                         1 );
        this.networkTask = new TaskFactories( shared, networkState, 12 );
        this.audioFlag = new FlagFactories( parent.appContext,
                                            parent.audioManager,
                                            parent.scheduledExecutor,
                                            shared,
                                            3 );
        this.networkDispatch = new DispatchFactories ( shared,
                                                       networkState,
                                                       parent.networkInfo,
                                                       7);
        this.contextQuery = new QueryFactories( parent.appContext, 6 );
        this.clockVisibility = new VisibilityFactories( parent.appContext,
                                                        shared,
                                                        networkState,
                                                        parent.clock,
                                                        4 );
        this.sharedList = new ListFactories( shared, 9 );
        // The orientation local feeds telemetry. The field is also read by topicsHandler in the
        // constructor.
        OrientationFactory orientationFactory = (OrientationFactory) (this.orientation = new OrientationFactory( parent.appContext ));
        this.telemetry = new TelemetryFactories
                         ( parent.contentSettings,
                           parent.appContext,
                           shared,
                           parent.scheduledExecutor,
                           orientationFactory,
                           networkState,
                           0 );
        // The arguments 39 and 1 match the calls below. There are thirty-nine addIndividual calls,
        // including the parent's memoryInfo and batteryInfo passed directly, and one addCollection
        // for optionResponse.
        SourceSetBuilder collectedBuilder = new SourceSetBuilder( 39, 1 );
        collectedBuilder.addCollection( optionResponse );
        collectedBuilder.addIndividual( configPreferences );
        collectedBuilder.addIndividual( configVisibility );
        collectedBuilder.addIndividual( webViewSignal );
        collectedBuilder.addIndividual( memorySignal );
        collectedBuilder.addIndividual( requestAsync );
        collectedBuilder.addIndividual( contextWork );
        collectedBuilder.addIndividual( flagSignal );
        collectedBuilder.addIndividual( networkTimed );
        collectedBuilder.addIndividual( constantList );
        collectedBuilder.addIndividual( policyQuery );
        collectedBuilder.addIndividual( contextAsync );
        collectedBuilder.addIndividual( viewLayout );
        collectedBuilder.addIndividual( eventQuery );
        collectedBuilder.addIndividual( clockExchange );
        collectedBuilder.addIndividual( contextMonitor );
        collectedBuilder.addIndividual( webViewMonitor );
        collectedBuilder.addIndividual( localeSignal );
        // Added straight from the parent without a wrapping factory, as is parent.batteryInfo
        // further down.
        collectedBuilder.addIndividual( parent.memoryInfo );
        collectedBuilder.addIndividual( contextTask );
        collectedBuilder.addIndividual( parent.batteryInfo );
        collectedBuilder.addIndividual( sharedQuery );
        collectedBuilder.addIndividual( scriptWork );
        collectedBuilder.addIndividual( sharedOption );
        collectedBuilder.addIndividual( browserSetting );
        collectedBuilder.addIndividual( audioTimed );
        collectedBuilder.addIndividual( videoSignal );
        collectedBuilder.addIndividual( contextResponse );
        collectedBuilder.addIndividual( listenerQuery );
        collectedBuilder.addIndividual( preferenceTransform );
        collectedBuilder.addIndividual( locationSignal );
        collectedBuilder.addIndividual( inspectorTransform );
        collectedBuilder.addIndividual( browserSignal );
        collectedBuilder.addIndividual( networkTask );
        collectedBuilder.addIndividual( audioFlag );
        collectedBuilder.addIndividual( networkDispatch );
        collectedBuilder.addIndividual( contextQuery );
        collectedBuilder.addIndividual( clockVisibility );
        collectedBuilder.addIndividual( sharedList );
        collectedBuilder.addIndividual( telemetry );
        this.collectedSignals = collectedBuilder.build();
        // Derived from the parent's network monitor. signalCollector reads it here, and the
        // constructor reads it for jsonRequest, offlineExchange, bannerLoader, networkAdapter and
        // prefetchedAd.
        this.derivedNetworkMonitor = DerivedSources.derive( parent.networkMonitor, 12 );
        this.signalCollector = new SignalCollectorFactory
                               ( parent.appContext,
                                 shared,
                                 collectedSignals,
                                 derivedNetworkMonitor,
                                 parent.appSetIdSource );
        // Cached consent visibility over request configuration, the consent manager, networkState
        // and networkSetting. consentList reads it here, and derivedConsent reads it in the
        // constructor.
        this.consentVisibility = CachingSource.wrap( new VisibilityFactories
                                 ( parent.requestConfiguration,
                                   parent.consentManager,
                                   networkState,
                                   networkSetting,
                                   0 ) );
        this.consentList = CachingSource.wrap( new ListFactories
                           ( consentVisibility,
                             1) );
        // No individuals and one collection, consentList.
        SourceSetBuilder consentBuilder = new SourceSetBuilder( 0, 1 );
        consentBuilder.addCollection( consentList );
        SourceSet consents = (SourceSet) (this.consentSet = consentBuilder.build());
        // Cached setting over the consent set. It is the last field set here, and requestComposer
        // reads it.
        this.consentSetting = CachingSource.wrap( new SettingFactories
                              ( consents,
                                4 ) );
    }

    /**
     * Builds a new AdRendererComponentImpl on each call from the parent, this component through
     * self, and the caller's request params and renderer module.
     */
    @Override
    public final AdRendererComponent createRenderer ( AdRequestParams requestParams, RendererModule rendererModule )
    {
        return new AdRendererComponentImpl ( parent,
                                             self,
                                             requestParams,
                                             rendererModule );
    }

    /**
     * Builds a new BannerComponent on each call from the parent, this component, the request
     * params and the given container layout.
     */
    @Override
    public final BannerComponent createBannerRenderer ( AdRequestParams requestParams, androidx.appcompat.widget.y_2 containerLayout )
    {
        return new BannerComponent ( parent,
                                     self,
                                     requestParams,
                                     containerLayout );
    }

    /**
     * Calls get on the cached adLoader source each time and casts the result. A result that is not
     * an AdLoader would throw ClassCastException.
     */
    @Override
    public final AdLoader getAdLoader()
    {
        return (AdLoader) adLoader.get();
    }

    /**
     * Calls get on signalLoader and casts the result to SignalLoader, in the same way getAdLoader
     * does for adLoader.
     */
    @Override
    public final SignalLoader getSignalLoader()
    {
        return (SignalLoader) signalLoader.get();
    }
}
