/*
 * Builds the dependency graph behind ad rendering and exposes an ad renderer, an ad loader and
 * factories for per-request child components. Construction runs in two stages. The constructor
 * stores module and registry, then initProviders fills every non-final provider field, and the
 * constructor then builds the final fields on top of those. Providers are joined into ProviderSets
 * (individual entries plus collection entries) and string-keyed ProviderMaps, and these feed
 * aggregators, loaders and the renderer source. Child request components get the shared module and
 * this component, so they draw on the same providers.
 */
package ads;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Ties the feature modules passed to the constructor to a single set of provider fields. The
 * fields fall into two groups: non-final ones assigned in initProviders and final ones assigned in
 * the constructor afterwards.
 */
public final class RenderComponent extends AdComponent {
    /**
     * Fields from here through connectivity are assigned only inside initProviders. Java lets
     * final fields be assigned only in a constructor or initializer, so these cannot be final. The
     * constructor reads many of them, so it must run only after initProviders has returned.
     */
    public DependencyProvider storageReader;
    public DependencyProvider deviceSignals;
    public DependencyProvider storageFilter;
    public DependencyProvider memorySignal;
    public DependencyProvider storageSignal;
    public DependencyProvider localeSignal;
    public DependencyProvider storageFlow;
    public DependencyProvider registrySignal;
    public DependencyProvider signalSet;
    public DependencyProvider batterySignal;
    public DependencyProvider signalAggregator;
    public DependencyProvider webViewVersionSignal;
    public DependencyProvider aggregatedSignals;
    public DependencyProvider registryCountSignal;
    public DependencyProvider appMeasurementNpaHandler;
    public DependencyProvider packageInfo;
    public DependencyProvider inspectorServerDataHandler;
    public DependencyProvider packageSignal;
    public DependencyProvider measurementHandlers;
    public DependencyProvider contextSignal;
    public DependencyProvider sharedContext;
    public DependencyProvider webViewStateSignal;
    public DependencyProvider cookieHandler;
    public DependencyProvider loadGateSignal;
    public DependencyProvider renderInBrowserHandler;
    public DependencyProvider timeSignal;
    public DependencyProvider contentUrlOptOutHandler;
    public DependencyProvider displaySignal;
    public DependencyProvider contentVerticalOptOutHandler;
    public DependencyProvider audioInfo;
    public DependencyProvider consentConfigHandler;
    public DependencyProvider audioSignal;
    public DependencyProvider inspectorGestureHandler;
    public DependencyProvider diskSignal;
    public DependencyProvider testModeHandler;
    public DependencyProvider networkTypeSignal;
    public DependencyProvider privacyConsentHandler;
    public DependencyProvider clockSignal;
    public DependencyProvider topicsClient;
    public DependencyProvider accessibilitySignal;
    public DependencyProvider topicsHandler;
    public DependencyProvider sdkSignal;
    public DependencyProvider settingHandlers;
    public DependencyProvider consentSignal;
    public DependencyProvider allHandlers;
    public DependencyProvider memoryInfoSignal;
    public DependencyProvider eventLogger;
    public DependencyProvider batteryInfo;
    public DependencyProvider contextInfo;
    public DependencyProvider sessionSignals;
    public DependencyProvider slotLogger;
    public DependencyProvider deviceInfo;
    public DependencyProvider deviceSignal;
    public DependencyProvider loadGate;
    public DependencyProvider appSettings;
    public DependencyProvider gatedLoader;
    public DependencyProvider adConfig;
    public DependencyProvider gatedLoaderSignal;
    public DependencyProvider contextFlow;
    public DependencyProvider sessionInfo;
    public DependencyProvider sessionFlow;
    public DependencyProvider timingInfo;
    public DependencyProvider requestBuilder;
    public DependencyProvider sessionSignal;
    public DependencyProvider adInfo;
    public DependencyProvider slotSignalCollection;
    public DependencyProvider clockFlow;
    public DependencyProvider adSlotSignals;
    public DependencyProvider loaderFlow;
    public DependencyProvider appSettingsInfo;
    public DependencyProvider signalsFlow;
    public DependencyProvider appSettingsSignal;
    public DependencyProvider rendererFlow;
    public DependencyProvider webViewInfo;
    public DependencyProvider componentMap;
    public DependencyProvider webViewState;
    public DependencyProvider componentResolver;
    public DependencyProvider aggregatedContext;
    public DependencyProvider resolverFlow;
    public DependencyProvider schedulerInfo;
    public DependencyProvider baseSignalSet;
    public DependencyProvider schedulerSignal;
    public DependencyProvider signalFlow;
    public DependencyProvider webViewSignal;
    public DependencyProvider sourceSet;
    public DependencyProvider appInfo;
    public DependencyProvider clockWrapper;
    public DependencyProvider registryInfo;
    public DependencyProvider sourceFlow;
    public DependencyProvider registrySource;
    public DependencyProvider signalMerger;
    public DependencyProvider registrySources;
    public DependencyProvider slotContext;
    public DependencyProvider appSignal;
    public DependencyProvider slotSignal;
    public DependencyProvider networkInfo;
    public DependencyProvider timeoutFlow;
    public DependencyProvider networkState;
    public DependencyProvider storage;
    public DependencyProvider connectivity;
    /**
     * A field initializer runs before the constructor body, so this reference is set before
     * componentInstance wraps it and before any child component receives it.
     */
    public final RenderComponent component = this;
    /**
     * Read as this.module throughout initProviders, so it must be assigned before that method
     * runs.
     */
    public final AdModule module;
    public final ProviderSetBuilder registry;
    /**
     * Fields from here down are final and assigned once in the constructor, after initProviders.
     * Most are built from the non-final providers above, so moving one of them ahead of the
     * initProviders call would read a null field.
     */
    public final DependencyProvider hostSignal;
    public final DependencyProvider clickInfo;
    public final DependencyProvider clickSignal;
    public final DependencyProvider clockContextSignal;
    public final DependencyProvider adIdSignal;
    public final DependencyProvider settingsSignal;
    public final DependencyProvider webViewSignals;
    public final DependencyProvider settingsSnapshotSignal;
    public final DependencyProvider memoryUsageSignal;
    public final DependencyProvider localeInfoSignal;
    public final DependencyProvider contextInfoSignal;
    public final DependencyProvider deviceStateSignal;
    public final DependencyProvider uptimeSignal;
    public final DependencyProvider topicsSignal;
    public final DependencyProvider signalSources;
    public final DependencyProvider signalGatherer;
    public final DependencyProvider requestInfo;
    public final DependencyProvider requestInfoList;
    public final DependencyProvider requestInfoSet;
    public final DependencyProvider requestInfoSignal;
    public final DependencyProvider adRequestFactory;
    public final DependencyProvider adRequestSender;
    public final DependencyProvider adResponse;
    public final DependencyProvider adResponseSignal;
    public final DependencyProvider loaderSignals;
    public final DependencyProvider adLoaderSource;
    public final DependencyProvider contextWrapper;
    public final DependencyProvider defaultOptions;
    public final DependencyProvider adViewFactory;
    public final DependencyProvider registryAdapter;
    public final DependencyProvider contextAdapter;
    public final DependencyProvider slotAdapter;
    public final DependencyProvider recursiveRendererNative;
    public final DependencyProvider recursiveRenderers;
    public final DependencyProvider componentInstance;
    public final DependencyProvider thirdPartyAdapter;
    public final DependencyProvider thirdPartyRenderer;
    public final DependencyProvider rtbAdapterInfo;
    public final DependencyProvider rtbAdapter;
    public final DependencyProvider rtbRendererNative;
    public final DependencyProvider adapterRenderers;
    public final DependencyProvider firstPartyContext;
    public final DependencyProvider firstPartyLoader;
    public final DependencyProvider firstPartyCache;
    public final DependencyProvider firstPartyOptions;
    public final DependencyProvider firstPartyRequest;
    public final DependencyProvider firstPartyCacheSource;
    public final DependencyProvider firstPartyResponse;
    public final DependencyProvider firstPartyRendererFactory;
    public final DependencyProvider firstPartyBanner;
    public final DependencyProvider firstPartyRendererSelector;
    public final DependencyProvider firstPartyRenderer;
    public final DependencyProvider firstPartyRenderers;
    public final DependencyProvider nativeRendererConfig;
    public final DependencyProvider rendererRegistry;
    public final DependencyProvider rendererLoader;
    public final DependencyProvider renderingPipeline;
    public final DependencyProvider networkSignal;
    public final DependencyProvider gatedLoaderState;
    public final DependencyProvider loaderStates;
    public final DependencyProvider loaderStateSignal;
    public final DependencyProvider emptyInstance;
    public final DependencyProvider cacheDirectory;
    public final DependencyProvider cacheKeyFactory;
    public final DependencyProvider cacheStore;
    public final DependencyProvider cacheManager;
    public final DependencyProvider networkClientFactory;
    public final DependencyProvider networkLoader;
    public final DependencyProvider networkRenderer;
    public final DependencyProvider networkRenderers;
    public final DependencyProvider networkStateSignal;
    public final DependencyProvider loaderAvailabilitySignal;
    public final DependencyProvider deviceStatus;
    public final DependencyProvider deviceStatusSignal;
    public final DependencyProvider sessionTimingSignal;
    public final DependencyProvider slotSignals;
    public final DependencyProvider adSlotSignalSet;
    public final DependencyProvider appSettingsSnapshot;
    public final DependencyProvider accessibilityInfo;
    public final DependencyProvider accessibilityInfoSignal;
    public final DependencyProvider networkSignals;
    public final DependencyProvider networkSignalAggregator;
    public final DependencyProvider networkAdLoader;
    public final DependencyProvider bannerViewFactory;
    public final DependencyProvider bannerLoader;
    public final DependencyProvider bannerAdLoader;
    public final DependencyProvider interstitialViewFactory;
    public final DependencyProvider interstitialCache;
    public final DependencyProvider interstitialLoader;
    public final DependencyProvider interstitialAdLoader;
    public final DependencyProvider adRendererSource;
    public final DependencyProvider clickSlotListener;
    public final DependencyProvider clickAdSlotListener;
    public final DependencyProvider clickNetworkListener;
    public final DependencyProvider impressionSlotListener;
    public final DependencyProvider impressionAdSlotListener;
    public final DependencyProvider impressionContextListener;
    public final DependencyProvider impressionNetworkListener;
    public final DependencyProvider impressionLoaderListener;
    public final DependencyProvider loadSlotListener;
    public final DependencyProvider loadAdSlotListener;
    public final DependencyProvider loadNetworkListener;
    public final DependencyProvider loadLoaderListener;
    public final DependencyProvider closeSlotListener;
    public final DependencyProvider closeAdSlotListener;
    public final DependencyProvider openAdSlotListener;
    public final DependencyProvider leaveAppListener;
    public final DependencyProvider playbackStartListener;
    public final DependencyProvider playbackEndSlotListener;
    public final DependencyProvider failureNetworkListener;
    public final DependencyProvider failureRequestListener;
    public final DependencyProvider failureLoaderListener;
    public final DependencyProvider failureSessionListener;
    public final DependencyProvider failureSlotListener;
    public final DependencyProvider failureAdSlotListener;
    public final DependencyProvider appEventListener;
    public final DependencyProvider responseListener;
    public final DependencyProvider rewardSlotListener;
    public final DependencyProvider rewardAdSlotListener;
    public final DependencyProvider rewardListeners;
    public final DependencyProvider rewardDispatcher;
    public final DependencyProvider videoStartListener;
    public final DependencyProvider videoPauseListener;
    public final DependencyProvider videoPlayListener;
    public final DependencyProvider videoEndListener;
    public final DependencyProvider videoMuteListener;
    public final DependencyProvider settingsListener;
    public final DependencyProvider videoCompleteListener;
    public final DependencyProvider appOpenListener;
    public final DependencyProvider appOpenListeners;
    public final DependencyProvider appOpenDispatcher;

    /**
     * Takes the feature modules that back the graph. Some parameters reach providers directly
     * here, such as adSlot, context, css and click. The rest are passed on to initProviders.
     */
    public RenderComponent(AdModule module, AppModule appModule, ProviderSetBuilder registry, base.StaticModule staticModule,
            common.DependencyModule ctorDeps, shared.MethodModule methodsDeps, common.DependencyModule css, AdSlotModule adSlot,
            ContextModule context, SlotScopeModule perSlot, SlotModule slot, LoadGate canLoadAd, ClickModule click) {
        // Must stay first. initProviders reads this.module.sdkConfig, this.module.context and many
        // other module members, and any of those reads would throw NullPointerException if module
        // were still unset.
        this.module = module;
        this.registry = registry;
        // Assigns the non-final fields. Every later line that reads appSettings, clockFlow,
        // contextFlow, sharedContext, topicsClient or similar fields depends on this call having
        // run first.
        initProviders(appModule, registry, staticModule, ctorDeps, methodsDeps, css, adSlot, context, perSlot, null, canLoadAd, click);
        this.hostSignal = new SchedulerSignalFactory(Schedulers.DEFAULT, module.context, 8);
        // The click module goes through ofNullable, as canLoadAd does in initProviders, while the
        // component itself later goes through InstanceProviders.of. clickSignal reads the
        // resulting provider.
        this.clickInfo = InstanceProviders.ofNullable(click);
        this.clickSignal = new TopicsHandlerFactory(this.clickInfo, 7);
        // Combines two providers created in initProviders: clockFlow and contextFlow.
        this.clockContextSignal = new SourceFlowFactory(this.clockFlow, this.contextFlow, 10);
        // Together with the providers up to topicsSignal, these are signal sources built here
        // rather than in initProviders. Each of them ends up in the signal-source set assembled
        // below.
        this.adIdSignal = new MemorySignalFactory(Schedulers.DEFAULT, module.advertisingIdClient, this.appSettings, TaskRunners.DEFAULT, 1);
        this.settingsSignal = new SourceFlowFactory(Schedulers.DEFAULT, module.sharedPreferences, 9);
        // Shares sharedContext and appSettings with many other signal factories, so any change to
        // those two providers reaches this one as well.
        this.webViewSignals = new WebViewSignalsFactory(Schedulers.DEFAULT, module.executor, TaskRunners.DEFAULT, this.sharedContext, this.appSettings, module.flags, 1);
        this.settingsSnapshotSignal = new ResolverFactory(Schedulers.DEFAULT, this.appSettings, 12);
        this.memoryUsageSignal = new BatterySignalFactory(module.context, module.memoryInfo, module.executor, Schedulers.DEFAULT, 3);
        this.localeInfoSignal = new AggregatedSignalsFactory(Schedulers.DEFAULT, this.appSettings, module.locale, 7);
        this.contextInfoSignal = new TopicsHandlerFactory(module.context, 6);
        this.deviceStateSignal = new AppSignalFactory(module.context, Schedulers.DEFAULT, this.appSettings, module.clock, 4);
        this.uptimeSignal = new NpaHandlerFactory(Schedulers.DEFAULT, 9);
        // Reads topicsClient, the same TopicsClient object that initProviders also wraps in
        // topicsHandler. The setting handler and this signal therefore share one client.
        this.topicsSignal = new TopicsSignalFactory(module.appPackage, module.context, Schedulers.DEFAULT, module.executor, this.topicsClient, this.appSettings, 0);
        // Computed once and reused for the three maps below that each hold a single renderer
        // entry: recursive, first-party and network.
        int singleCapacity = collect.CollectionSizes.mapCapacity(1);
        // The 39 and 1 match what is added below: 30 add calls plus 9 direct appends to
        // individualProviders make 39, and schedulerSignal is the single addCollection entry. If
        // an entry is added or removed, these numbers no longer match.
        ProviderSetBuilder signalSourceBuilder = new ProviderSetBuilder(39, 1);
        // schedulerSignal is the only provider in this set registered as a collection; every other
        // one is added singly.
        signalSourceBuilder.addCollection(this.schedulerSignal);
        signalSourceBuilder.add(this.webViewSignal);
        signalSourceBuilder.add(this.appSignal);
        signalSourceBuilder.add(this.deviceSignals);
        signalSourceBuilder.add(this.memorySignal);
        signalSourceBuilder.add(this.localeSignal);
        signalSourceBuilder.add(this.registrySignal);
        signalSourceBuilder.add(this.batterySignal);
        signalSourceBuilder.add(this.webViewVersionSignal);
        signalSourceBuilder.add(this.registryCountSignal);
        signalSourceBuilder.add(this.packageSignal);
        signalSourceBuilder.add(this.contextSignal);
        signalSourceBuilder.add(this.webViewStateSignal);
        signalSourceBuilder.add(this.loadGateSignal);
        signalSourceBuilder.add(this.timeSignal);
        signalSourceBuilder.add(this.displaySignal);
        signalSourceBuilder.add(this.audioSignal);
        signalSourceBuilder.add(this.diskSignal);
        // processSignal and hardwareSignal come straight from the module rather than from fields
        // of this component.
        signalSourceBuilder.add(module.processSignal);
        signalSourceBuilder.add(this.networkTypeSignal);
        signalSourceBuilder.add(module.hardwareSignal);
        signalSourceBuilder.add(this.clockSignal);
        signalSourceBuilder.add(this.accessibilitySignal);
        signalSourceBuilder.add(this.sdkSignal);
        signalSourceBuilder.add(this.consentSignal);
        signalSourceBuilder.add(this.memoryInfoSignal);
        signalSourceBuilder.add(this.sessionSignals);
        // The four providers from here on were created at the top of this constructor. They can be
        // added only after those assignments.
        signalSourceBuilder.add(this.hostSignal);
        signalSourceBuilder.add(this.clickSignal);
        signalSourceBuilder.add(this.clockContextSignal);
        signalSourceBuilder.add(this.adIdSignal);
        ((List) signalSourceBuilder.individualProviders).add(this.settingsSignal);
        ((List) signalSourceBuilder.individualProviders).add(this.webViewSignals);
        ((List) signalSourceBuilder.individualProviders).add(this.settingsSnapshotSignal);
        ((List) signalSourceBuilder.individualProviders).add(this.memoryUsageSignal);
        ((List) signalSourceBuilder.individualProviders).add(this.localeInfoSignal);
        ((List) signalSourceBuilder.individualProviders).add(this.contextInfoSignal);
        ((List) signalSourceBuilder.individualProviders).add(this.deviceStateSignal);
        ((List) signalSourceBuilder.individualProviders).add(this.uptimeSignal);
        ((List) signalSourceBuilder.individualProviders).add(this.topicsSignal);
        // The finished set is the signal-source input to signalGatherer, which adRequestFactory in
        // turn reads.
        this.signalSources = signalSourceBuilder.build();
        // Combines the 39 individual sources and the collection source with adConfig and the
        // module's sdkVersion.
        this.signalGatherer = new SignalGathererFactory(module.context, Schedulers.DEFAULT, this.signalSources, this.adConfig, module.sdkVersion);
        // requestInfo is shared by requestInfoList here and by failureRequestListener further
        // down, so both read through the same wrapped provider.
        this.requestInfo = ScopedProviders.scoped(new AppSignalFactory(module.backgroundExecutor, module.requestConfig, this.appSettings, this.contextFlow, 0));
        this.requestInfoList = ScopedProviders.scoped(new NpaHandlerFactory(this.requestInfo, 1));
        // Zero individual entries and one collection entry: requestInfoList is the only member.
        ProviderSetBuilder requestInfoBuilder = new ProviderSetBuilder(0, 1);
        ((List) requestInfoBuilder.collectionProviders).add(this.requestInfoList);
        this.requestInfoSet = requestInfoBuilder.build();
        // Wraps the one-entry set; adRequestFactory reads it as its last argument.
        this.requestInfoSignal = ScopedProviders.scoped(new ContextFactory(this.requestInfoSet, 4));
        // Gathers twelve inputs, from aggregated signals and web view state to the gathered
        // signals and request info. Both adRequestSender and adRendererSource read this one
        // provider.
        this.adRequestFactory = new AdRequestFactory(this.aggregatedSignals, module.clock, this.webViewInfo, this.adInfo, platform.PlatformDefaults.versionSource, this.webViewState, this.aggregatedContext, module.appPackage, this.clockFlow, this.signalGatherer, this.appSettings, this.requestInfoSignal);
        // storageReader comes from the storage chain in initProviders (StorageFactory, then
        // StorageReader). timeoutFlow is the same provider that storageSignal uses there.
        this.adRequestSender = new AdRequestSender(module.context, this.adRequestFactory, this.timeoutFlow, this.storageReader, module.appPackage);
        // adResponse feeds both adResponseSignal here and responseListener further down.
        this.adResponse = ScopedProviders.scoped(new SchedulerSignalFactory(this.adRequestSender, module.appPackage, 6));
        this.adResponseSignal = ScopedProviders.scoped(new LocaleSignalFactory(this.adResponse, Schedulers.DEFAULT, 4));
        // Five individual entries (deviceSignal, gatedLoaderSignal, sessionSignal,
        // appSettingsSignal and adResponseSignal) and two collection entries (slotSignalCollection
        // and adSlotSignals), matching the 5 and 2.
        ProviderSetBuilder loaderSignalBuilder = new ProviderSetBuilder(5, 2);
        loaderSignalBuilder.add(this.deviceSignal);
        loaderSignalBuilder.add(this.gatedLoaderSignal);
        loaderSignalBuilder.add(this.sessionSignal);
        loaderSignalBuilder.addCollection(this.slotSignalCollection);
        loaderSignalBuilder.addCollection(this.adSlotSignals);
        loaderSignalBuilder.add(this.appSettingsSignal);
        ((List) loaderSignalBuilder.individualProviders).add(this.adResponseSignal);
        this.loaderSignals = loaderSignalBuilder.build();
        // Pairs the adSlot module with the loader signal set. adLoader() reads this provider.
        this.adLoaderSource = ScopedProviders.scoped(new AdLoaderFactory(adSlot, this.loaderSignals, 2));
        this.contextWrapper = new ContextWrapperFactory(context);
        // Reads a static member of common.DependencyModule, not of the ctorDeps or css instances
        // passed in.
        this.defaultOptions = ScopedProviders.scoped(common.DependencyModule.defaultOptions);
        // adViewFactory is shared by rendererLoader and renderingPipeline. It draws on slotLogger,
        // connectivity and sharedContext from initProviders.
        this.adViewFactory = ScopedProviders.scoped(new AdViewFactory(this.slotLogger, module.clock, this.connectivity, module.displayMetrics, this.sharedContext, this.contextWrapper, this.defaultOptions, module.backgroundExecutor, module.webViewSettings, 1));
        // These three adapters wrap the registry, context and adSlot modules as providers.
        // recursiveRendererNative and nativeRendererConfig both take them.
        this.registryAdapter = new RegistryAdapter(registry);
        this.contextAdapter = new ContextAdapter(context);
        this.slotAdapter = new SlotAdapter(adSlot);
        this.recursiveRendererNative = new NativeRendererFactory(module.flags, this.registryAdapter, this.contextAdapter, this.slotAdapter, this.slotLogger, this.contextInfo, 2);
        // A one-entry map keyed by "RecursiveRendererNative". LinkedHashMap keeps insertion order,
        // so the resulting ProviderMap lists entries in the order they were put.
        LinkedHashMap recursiveRendererMap = new LinkedHashMap<>(singleCapacity);
        recursiveRendererMap.put("RecursiveRendererNative", this.recursiveRendererNative);
        this.recursiveRenderers = new ProviderMap(recursiveRendererMap);
        // Exposes this component as a provider. thirdPartyAdapter, rtbAdapter and
        // firstPartyRenderer receive it, which gives them access to the whole graph.
        this.componentInstance = InstanceProviders.of(this.component);
        this.thirdPartyAdapter = new TimingInfoFactory(this.sharedContext, this.componentInstance, this.module.adapterRegistry, 3);
        // Built from the same AdapterRendererFactory type as rtbRendererNative; the two differ
        // only in their last two arguments.
        this.thirdPartyRenderer = new AdapterRendererFactory(this.aggregatedSignals, this.module.adapterExecutor, this.module.thirdPartyAdapterFactory, this.thirdPartyAdapter);
        this.rtbAdapterInfo = new RtbAdapterInfo(this.batteryInfo, this.module.batteryManager);
        this.rtbAdapter = new SessionSignalFactory(this.sharedContext, this.componentInstance, this.module.clock, 5);
        this.rtbRendererNative = new AdapterRendererFactory(this.aggregatedSignals, this.module.adapterExecutor, this.rtbAdapterInfo, this.rtbAdapter);
        // Sized for two entries because exactly two renderers are put under distinct keys. The map
        // keeps the order ThirdPartyRenderer, then RtbRendererNative.
        LinkedHashMap adapterRendererMap = new LinkedHashMap<>(collect.CollectionSizes.mapCapacity(2));
        adapterRendererMap.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        adapterRendererMap.put("RtbRendererNative", this.rtbRendererNative);
        this.adapterRenderers = new ProviderMap(adapterRendererMap);
        // firstPartyContext is wrapped lazily and in turn feeds the lazily wrapped
        // firstPartyLoader, which firstPartyRendererFactory takes.
        this.firstPartyContext = LazyProviders.lazy(new BrowserHandlerFactory(this.module.context, 0));
        this.firstPartyLoader = LazyProviders.lazy(new SessionSignalFactory(this.firstPartyContext, this.module.backgroundExecutor, Schedulers.DEFAULT, 1));
        this.firstPartyCache = ScopedProviders.scoped(new TimeSignalFactory(this.module.context, this.module.executor, this.module.cacheConfig, this.adConfig, 0));
        this.firstPartyOptions = new NpaHandlerFactory(this.module.nativeConfig, 2);
        // firstPartyRequest reads firstPartyCache and loaderFlow. firstPartyResponse and
        // firstPartyRendererFactory both depend on it.
        this.firstPartyRequest = ScopedProviders.scoped(new FirstPartyRequestFactory(base.StaticModule.rendererOptions, this.sharedContext, this.module.webViewSettings, this.firstPartyCache, this.module.clock, this.module.userAgent, this.loaderFlow, this.firstPartyOptions, this.module.mediaConfig));
        // firstPartyCacheSource is passed to firstPartyResponse, firstPartyRendererFactory and
        // firstPartyRenderer, so all three refer to one wrapped provider.
        this.firstPartyCacheSource = ScopedProviders.scoped(runtime.RuntimeModule.cacheSource);
        this.firstPartyResponse = ScopedProviders.scoped(new FirstPartyResponseFactory(this.appSettings, this.module.adapterRegistry, this.firstPartyRequest, this.sharedContext, this.module.sdkVersion, this.module.timeSource, this.module.viewFactory, this.module.viewConfig, this.firstPartyCacheSource));
        // firstPartyRendererFactory is read by both firstPartyBanner and
        // firstPartyRendererSelector, and the selector also takes the banner. The banner therefore
        // has to be built before the selector.
        this.firstPartyRendererFactory = new FirstPartyRendererFactory(this.sharedContext, this.firstPartyLoader, this.module.webViewSettings, this.module.clock, this.module.userAgent, this.loaderFlow, Schedulers.DEFAULT, this.appSettings, this.firstPartyResponse, this.firstPartyRequest, this.module.executor, this.module.sdkVersion, this.module.timeSource, this.module.viewFactory, this.module.viewConfig, this.firstPartyCacheSource, this.module.mediaConfig);
        this.firstPartyBanner = new FirstPartyBanner(Schedulers.DEFAULT, this.firstPartyRendererFactory);
        this.firstPartyRendererSelector = new FirstPartyRendererSelector(Schedulers.DEFAULT, this.firstPartyRendererFactory, this.firstPartyBanner);
        this.firstPartyRenderer = new FirstPartyRendererBinding(this.componentInstance, Schedulers.DEFAULT, this.firstPartyRendererSelector, this.module.firstPartyConfig, this.firstPartyCacheSource, 1);
        // Reuses singleCapacity for the lone "FirstPartyRenderer" entry.
        LinkedHashMap firstPartyRendererMap = new LinkedHashMap<>(singleCapacity);
        firstPartyRendererMap.put("FirstPartyRenderer", this.firstPartyRenderer);
        this.firstPartyRenderers = new ProviderMap(firstPartyRendererMap);
        this.nativeRendererConfig = ScopedProviders.scoped(new NativeRendererConfig(this.module.flags, this.contextAdapter, this.slotAdapter, this.registryAdapter, this.module.nativeConfig, this.slotLogger));
        // Merges the three renderer maps with nativeRendererConfig and registryInfo.
        // rendererLoader and renderingPipeline both read this registry, so a renderer key added to
        // any map is visible to both.
        this.rendererRegistry = ScopedProviders.scoped(new SlotLoggerFactory(this.recursiveRenderers, this.adapterRenderers, this.firstPartyRenderers, this.nativeRendererConfig, this.registryInfo));
        this.rendererLoader = new RendererLoader(Schedulers.DEFAULT, this.module.executor, this.rendererRegistry, this.slotLogger, this.adViewFactory);
        // Brings together the loader source, view factory, renderer registry and rendererLoader.
        // adRendererSource is the only reader of this pipeline.
        this.renderingPipeline = new RenderingPipeline(this.module.context, this.aggregatedSignals, this.slotLogger, this.adLoaderSource, this.adViewFactory, this.module.viewFactory, this.rendererRegistry, Schedulers.DEFAULT, this.module.executor, this.contextInfo, this.adConfig, this.rendererLoader);
        this.networkSignal = new NetworkSignalFactory(staticModule, this.networkState, 1);
        this.gatedLoaderState = ScopedProviders.scoped(new SchedulerSignalFactory(this.gatedLoader, Schedulers.DEFAULT, 4));
        // Two individual entries (networkSignal and gatedLoaderState) and no collection entries.
        ProviderSetBuilder loaderStateBuilder = new ProviderSetBuilder(2, 0);
        ((List) loaderStateBuilder.individualProviders).add(this.networkSignal);
        ((List) loaderStateBuilder.individualProviders).add(this.gatedLoaderState);
        this.loaderStates = loaderStateBuilder.build();
        this.loaderStateSignal = ScopedProviders.scoped(new TestModeHandlerFactory(this.loaderStates, 3));
        // A provider over a null instance, passed to AdRendererFactory in the emptyInstance
        // position.
        this.emptyInstance = InstanceProviders.ofNullable(null);
        this.cacheDirectory = new CacheDirectory(this.module.context);
        // cacheKeyFactory is shared by cacheStore and interstitialCache.
        this.cacheKeyFactory = new CacheKeyFactory(this.module.cacheKeySource);
        // cacheStore is shared by cacheManager and networkLoader.
        this.cacheStore = new CacheStore(this.module.context, Schedulers.DEFAULT, Defaults.SOURCE, this.module.diskCache, this.cacheKeyFactory, this.module.cacheLimits, base.StaticModule.storageSource, this.module.sdkConfig);
        // The local manager is the object stored in cacheManager. adRendererSource receives it
        // through the local rather than through the field, and both refer to the same object.
        CacheManager manager = new CacheManager(Schedulers.DEFAULT, this.cacheDirectory, this.cacheStore, this.module.sdkConfig, this.module.context, this.module.clock);
        this.cacheManager = manager;
        this.networkClientFactory = new NetworkClientFactory(this.sharedContext);
        this.networkLoader = new NetworkLoader(shared.MethodModule.networkSource, Schedulers.DEFAULT, this.networkClientFactory, this.cacheStore);
        this.networkRenderer = new NetworkRendererFactory(this.module.context, this.appSettings, this.networkLoader, Schedulers.DEFAULT, this.module.executor, this.timeoutFlow, this.adConfig, 1);
        // A single "Network" entry, but wrapped in ProviderValueMap rather than the ProviderMap
        // used for the other renderer maps.
        LinkedHashMap networkRendererMap = new LinkedHashMap<>(singleCapacity);
        networkRendererMap.put("Network", this.networkRenderer);
        this.networkRenderers = new ProviderValueMap(networkRendererMap);
        // networkStateSignal, networkSignal and several listeners below all read the same
        // networkState provider from initProviders.
        this.networkStateSignal = new NetworkStateSignalFactory(staticModule, this.networkState, 1);
        this.loaderAvailabilitySignal = ScopedProviders.scoped(new GatedLoaderFactory(this.gatedLoader, Schedulers.DEFAULT, 4));
        // deviceStatus is wrapped on its own, and deviceStatusSignal then wraps it together with
        // methodsDeps.
        this.deviceStatus = ScopedProviders.scoped(new DeviceStatusFactory(this.module.context, this.appSettings, this.module.clock, this.module.appPackage, this.module.storageManager, this.module.sdkConfig));
        this.deviceStatusSignal = ScopedProviders.scoped(new DeviceStatusSignalFactory(methodsDeps, this.deviceStatus, 1));
        this.sessionTimingSignal = ScopedProviders.scoped(new SessionTimingSignalFactory(this.sessionInfo, Schedulers.DEFAULT, this.timingInfo, 2));
        this.slotSignals = new SlotSignalsFactory(css, this.slotContext, Schedulers.DEFAULT, 1);
        this.adSlotSignalSet = new AdSlotSignalSetFactory(adSlot, 1);
        this.appSettingsSnapshot = new LocaleSignalFactory(this.appSettingsInfo, Schedulers.DEFAULT, 3);
        this.accessibilityInfo = new AccessibilityInfo(this.module.context, this.module.accessibilityManager);
        this.accessibilityInfoSignal = ScopedProviders.scoped(new SchedulerSignalFactory(this.accessibilityInfo, Schedulers.DEFAULT, 5));
        // Six individual entries and two collection entries (slotSignals and adSlotSignalSet),
        // matching the 6 and 2.
        ProviderSetBuilder networkSignalBuilder = new ProviderSetBuilder(6, 2);
        ((List) networkSignalBuilder.individualProviders).add(this.networkStateSignal);
        ((List) networkSignalBuilder.individualProviders).add(this.loaderAvailabilitySignal);
        ((List) networkSignalBuilder.individualProviders).add(this.deviceStatusSignal);
        ((List) networkSignalBuilder.individualProviders).add(this.sessionTimingSignal);
        ((List) networkSignalBuilder.collectionProviders).add(this.slotSignals);
        ((List) networkSignalBuilder.collectionProviders).add(this.adSlotSignalSet);
        ((List) networkSignalBuilder.individualProviders).add(this.appSettingsSnapshot);
        ((List) networkSignalBuilder.individualProviders).add(this.accessibilityInfoSignal);
        this.networkSignals = networkSignalBuilder.build();
        // One aggregator is shared by networkAdLoader and interstitialAdLoader, so both see the
        // same eight signal providers.
        this.networkSignalAggregator = new NetworkSignalAggregator(this.networkSignals);
        this.networkAdLoader = new NetworkAdLoader(this.networkRenderers, Schedulers.DEFAULT, this.networkSignalAggregator);
        this.bannerViewFactory = new BannerViewFactory(this.module.context, this.module.executor);
        // bannerLoader and interstitialLoader use the same static
        // shared.MethodModule.networkSource as networkLoader.
        this.bannerLoader = new BannerLoader(shared.MethodModule.networkSource, Schedulers.DEFAULT, this.bannerViewFactory);
        this.bannerAdLoader = new BannerAdLoader(Schedulers.DEFAULT, this.bannerLoader, this.aggregatedSignals);
        this.interstitialViewFactory = new InterstitialViewFactory(this.module.context, this.module.executor);
        // Shares cacheKeyFactory with cacheStore but takes its own store and limits from the
        // module.
        this.interstitialCache = new InterstitialCache(this.module.context, this.module.interstitialStore, this.module.interstitialLimits, base.StaticModule.storageSource, this.cacheKeyFactory, Schedulers.DEFAULT, Defaults.SOURCE);
        this.interstitialLoader = new InterstitialLoader(shared.MethodModule.networkSource, Schedulers.DEFAULT, this.interstitialViewFactory, this.interstitialCache);
        this.interstitialAdLoader = new InterstitialAdLoader(this.networkSignalAggregator, this.interstitialLoader, this.aggregatedSignals, this.appSettings, this.module.clock, this.module.sdkConfig, this.adConfig, this.module.context, Schedulers.DEFAULT);
        // Assembles the renderer that adRenderer() returns from fourteen inputs. These include the
        // request builder, handler registry, rendering pipeline, loader state, cache manager, the
        // network, banner and interstitial loaders, and the shared request factory.
        this.adRendererSource = ScopedProviders.scoped(new AdRendererFactory(this.requestBuilder, this.appSettings, this.aggregatedSignals, this.allHandlers, this.renderingPipeline, this.loaderStateSignal, this.emptyInstance, manager, this.adRequestFactory, Schedulers.DEFAULT, this.networkAdLoader, this.contextInfo, this.bannerAdLoader, this.interstitialAdLoader));
        // Listener providers for each ad event start here. Each is built from one of a few
        // sources: css with slotContext, the adSlot module, networkState, gatedLoader, sessionInfo
        // with timingInfo, requestInfo or adResponse.
        this.clickSlotListener = new MergerFactory(css, this.slotContext, Schedulers.DEFAULT);
        this.clickAdSlotListener = new SlotEventListenerFactory(adSlot, 0);
        this.clickNetworkListener = new DeviceStatusSignalFactory(staticModule, this.networkState, 0);
        this.impressionSlotListener = new SlotSignalFactory(css, this.slotContext, Schedulers.DEFAULT, 0);
        this.impressionAdSlotListener = new SlotEventListenerFactory(adSlot, 1);
        this.impressionContextListener = new ContextEventListenerFactory(context);
        this.impressionNetworkListener = new AdLoaderFactory(staticModule, this.networkState, 1);
        this.impressionLoaderListener = ScopedProviders.scoped(new ResolverFactory(this.gatedLoader, Schedulers.DEFAULT, 5));
        this.loadSlotListener = new WebViewStateSignalFactory(css, this.slotContext, Schedulers.DEFAULT);
        this.loadAdSlotListener = new SlotLoadListenerFactory(adSlot, 0);
        this.loadNetworkListener = new NetworkEventListenerFactory(staticModule, this.networkState, 2);
        this.loadLoaderListener = ScopedProviders.scoped(new WebViewVersionSignalFactory(this.gatedLoader, Schedulers.DEFAULT, 6));
        this.closeSlotListener = new SlotCloseListenerFactory(css, this.slotContext, Schedulers.DEFAULT, 1);
        this.closeAdSlotListener = new SlotVisibilityListenerFactory(adSlot, 0);
        this.openAdSlotListener = new AdSlotSignalFactory(adSlot, 1);
        this.leaveAppListener = new SlotNavigationListenerFactory(adSlot, 2);
        this.playbackStartListener = new SlotPlaybackListenerFactory(adSlot, 2);
        this.playbackEndSlotListener = new SlotEventListenerFactory(adSlot, 2);
        this.failureNetworkListener = ScopedProviders.scoped(new NetworkFailureListenerFactory(staticModule, this.networkState, 2));
        // Reads requestInfo, the same provider that requestInfoList wraps.
        this.failureRequestListener = internal.SingleSourceFactory.create(this.requestInfo, 2);
        this.failureLoaderListener = ScopedProviders.scoped(new DisplaySignalFactory(this.gatedLoader, Schedulers.DEFAULT, 5));
        // Pairs sessionInfo with timingInfo, the same pair that sessionTimingSignal uses.
        this.failureSessionListener = ScopedProviders.scoped(new SignalFactory(this.sessionInfo, Schedulers.DEFAULT, this.timingInfo, 1));
        this.failureSlotListener = new AggregatedSignalsFactory(css, this.slotContext, Schedulers.DEFAULT);
        this.failureAdSlotListener = new SlotNavigationListenerFactory(adSlot, 1);
        this.appEventListener = new SlotNavigationListenerFactory(adSlot, 0);
        // Draws on adResponse, the same provider that adResponseSignal wraps.
        this.responseListener = ScopedProviders.scoped(new ResolverFactory(this.adResponse, Schedulers.DEFAULT, 10));
        this.rewardSlotListener = new RegistrySignalFactory(css, this.slotContext, Schedulers.DEFAULT);
        this.rewardAdSlotListener = new SlotVisibilityListenerFactory(adSlot, 1);
        // No individual entries; the two reward listeners are added as collection entries.
        ProviderSetBuilder rewardListenerBuilder = new ProviderSetBuilder(0, 2);
        ((List) rewardListenerBuilder.collectionProviders).add(this.rewardSlotListener);
        ((List) rewardListenerBuilder.collectionProviders).add(this.rewardAdSlotListener);
        this.rewardListeners = rewardListenerBuilder.build();
        // The reward dispatcher reads the two-member reward set.
        this.rewardDispatcher = ScopedProviders.scoped(new ContextFactory(this.rewardListeners, 3));
        this.videoStartListener = new SlotMediaListenerFactory(adSlot, 0);
        this.videoPauseListener = new SlotPauseListenerFactory(adSlot);
        this.videoPlayListener = new AdSlotSignalSetFactory(adSlot, 0);
        this.videoEndListener = new SlotEndListenerFactory(adSlot);
        this.videoMuteListener = new SlotMediaListenerFactory(adSlot, 1);
        this.settingsListener = new SourceFlowFactory(this.appSettingsInfo, Schedulers.DEFAULT, 5);
        this.videoCompleteListener = new SlotMediaListenerFactory(adSlot, 2);
        this.appOpenListener = new SlotPlaybackListenerFactory(adSlot, 1);
        // appOpenListener is the only entry, added as a collection.
        ProviderSetBuilder appOpenListenerBuilder = new ProviderSetBuilder(0, 1);
        ((List) appOpenListenerBuilder.collectionProviders).add(this.appOpenListener);
        this.appOpenListeners = appOpenListenerBuilder.build();
        // The app-open dispatcher wraps the one-member set built just above.
        this.appOpenDispatcher = ScopedProviders.scoped(new TestModeHandlerFactory(this.appOpenListeners, 2));
    }

    /** Creates the providers that the constructor wires together. */
    public final void initProviders(AppModule appModule, ProviderSetBuilder registry, base.StaticModule staticModule, common.DependencyModule ctorDeps,
            shared.MethodModule methodsDeps, common.DependencyModule css, AdSlotModule adSlot, ContextModule context, SlotScopeModule perSlot,
            SlotModule slot, LoadGate canLoadAd, ClickModule click) {
        // Created first because most providers that follow take appSettings, starting with
        // contextFlow two lines down.
        this.appSettings = new SettingsFactory(context);
        // Reads this.module.sdkConfig, which is why the constructor assigns module before calling
        // here.
        this.adConfig = internal.SingleSourceFactory.create(this.module.sdkConfig, 12);
        this.contextFlow = ScopedProviders.scoped(new ContextFactory(this.appSettings, 8));
        // sessionFlow depends on contextFlow, and requestBuilder, signalFlow, sessionInfo and
        // deviceSignals all read it.
        this.sessionFlow = ScopedProviders.scoped(new SessionFactory(this.module.sessionStore, this.module.uptimeClock, this.appSettings, this.contextFlow, TaskRunners.DEFAULT, 0));
        this.requestBuilder = new RequestBuilderFactory(this.module.flags, this.module.context, this.module.clock, this.appSettings, Schedulers.DEFAULT, TaskRunners.DEFAULT, this.adConfig, this.sessionFlow);
        this.adInfo = new AdInfoFactory(this.module.context);
        this.clockFlow = ScopedProviders.scoped(shared.MethodModule.clockSource);
        // loaderFlow needs adInfo and clockFlow, so both must already be assigned.
        // componentResolver and gatedLoader depend on it.
        this.loaderFlow = ScopedProviders.scoped(new LoaderFactory(this.module.context, this.adInfo, this.module.clock, runtime.RuntimeModule.configSource, this.clockFlow, 0));
        this.signalsFlow = ScopedProviders.scoped(shared.MethodModule.signalsSource);
        this.rendererFlow = ScopedProviders.scoped(RendererDefaults.PROVIDER);
        // Reused for componentTypes and measurementHandlerMap, each of which holds exactly two
        // entries.
        int capacity = collect.CollectionSizes.mapCapacity(2);
        LinkedHashMap componentTypes = new LinkedHashMap<>(capacity);
        // Fails fast with the message "provider" before a null is stored in the component map. The
        // same check guards each map entry in this method.
        if (this.signalsFlow == null) {
            throw new NullPointerException("provider");
        }
        componentTypes.put(ComponentType.SIGNALS, this.signalsFlow);
        if (this.rendererFlow == null) {
            throw new NullPointerException("provider");
        }
        componentTypes.put(ComponentType.RENDERER, this.rendererFlow);
        ProviderMap components = new ProviderMap(componentTypes);
        this.componentMap = components;
        // The resolver pairs loaderFlow with the SIGNALS and RENDERER map. resolverFlow wraps it
        // and becomes a collection entry of signalSet below.
        ComponentResolver resolver = new ComponentResolver(this.loaderFlow, components);
        this.componentResolver = resolver;
        this.resolverFlow = ScopedProviders.scoped(new ResolverFactory(Schedulers.DEFAULT, resolver, 6));
        // Two individual static sources and no collection entries; signalFlow consumes the result.
        ProviderSetBuilder baseSignalBuilder = new ProviderSetBuilder(2, 0);
        ((List) baseSignalBuilder.individualProviders).add(common.DependencyModule.baseSignalSource);
        ((List) baseSignalBuilder.individualProviders).add(collect.CollectionSizes.emptySource);
        ProviderSet baseSignals = baseSignalBuilder.build();
        this.baseSignalSet = baseSignals;
        this.signalFlow = ScopedProviders.scoped(new SignalFactory(this.sessionFlow, baseSignals, this.module.backgroundExecutor, 2));
        // One static source. sourceFlow pairs it with clockWrapper, and signalMerger then merges
        // sourceFlow with signalFlow.
        ProviderSetBuilder sourceBuilder = new ProviderSetBuilder(1, 0);
        ((List) sourceBuilder.individualProviders).add(shared.MethodModule.valueSource);
        this.sourceSet = sourceBuilder.build();
        this.clockWrapper = internal.SingleSourceFactory.create(this.clockFlow, 4);
        this.sourceFlow = ScopedProviders.scoped(new SourceFlowFactory(this.sourceSet, this.clockWrapper, 8));
        this.signalMerger = ScopedProviders.scoped(new MergerFactory(this.signalFlow, Schedulers.DEFAULT, this.sourceFlow, 2));
        // slotContext must exist before slotSignal here and before the constructor's slot
        // listeners, all of which take it together with css.
        this.slotContext = util.PairProviders.create(this.module.slotSource, this.module.flags, 7);
        this.slotSignal = new SlotSignalFactory(css, this.slotContext, Schedulers.DEFAULT, 1);
        // timeoutFlow is read by storageSignal here and, in the constructor, by adRequestSender
        // and networkRenderer.
        this.timeoutFlow = ScopedProviders.scoped(base.StaticModule.timeoutSource);
        // The storage chain runs in order: StorageFactory, then StorageReader with the module's
        // storage key, then StorageFilter with the app package, then StorageSignal with
        // timeoutFlow. Each step wraps the one before, and storageFlow wraps the last.
        StorageFactory storageFactory = new StorageFactory(this.module.context);
        this.storage = storageFactory;
        StorageReader reader = new StorageReader(storageFactory, this.module.storageKey);
        this.storageReader = reader;
        StorageFilter filter = new StorageFilter(reader, this.module.appPackage);
        this.storageFilter = filter;
        StorageSignal storageSignal = new StorageSignal(this.timeoutFlow, filter);
        this.storageSignal = storageSignal;
        this.storageFlow = ScopedProviders.scoped(new StorageFlowFactory(storageSignal, Schedulers.DEFAULT, 9));
        // resolverFlow and slotSignal are the collection entries, and signalMerger and storageFlow
        // the individual ones, matching the 2 and 2.
        ProviderSetBuilder signalSetBuilder = new ProviderSetBuilder(2, 2);
        signalSetBuilder.addCollection(this.resolverFlow);
        signalSetBuilder.add(this.signalMerger);
        signalSetBuilder.addCollection(this.slotSignal);
        signalSetBuilder.add(this.storageFlow);
        ProviderSet signals = signalSetBuilder.build();
        this.signalSet = signals;
        SignalAggregator aggregator = new SignalAggregator(signals);
        this.signalAggregator = aggregator;
        // The aggregated signals feed adRequestFactory, renderingPipeline, the adapter renderers,
        // the banner and interstitial loaders and aggregatedContext, so a change to signalSet
        // reaches all of them.
        this.aggregatedSignals = ScopedProviders.scoped(new AggregatedSignalsFactory(Schedulers.DEFAULT, this.module.executor, aggregator, 8));
        this.appMeasurementNpaHandler = new NpaHandlerFactory(this.module.measurementConfig, 0);
        this.inspectorServerDataHandler = new InspectorHandlerFactory(this.module.sharedPreferences, 0);
        // Holds the two handlers keyed "setAppMeasurementNPA" and "setInspectorServerData"; each
        // is null-checked before being put.
        LinkedHashMap measurementHandlerMap = new LinkedHashMap<>(capacity);
        if (this.appMeasurementNpaHandler == null) {
            throw new NullPointerException("provider");
        }
        measurementHandlerMap.put("setAppMeasurementNPA", this.appMeasurementNpaHandler);
        if (this.inspectorServerDataHandler == null) {
            throw new NullPointerException("provider");
        }
        measurementHandlerMap.put("setInspectorServerData", this.inspectorServerDataHandler);
        this.measurementHandlers = new ProviderMap(measurementHandlerMap);
        // sharedContext is built from the context module and module.context. Many later providers
        // take it, beginning with cookieHandler.
        this.sharedContext = ScopedProviders.scoped(new SharedContextFactory(context, this.module.context, 1));
        this.cookieHandler = new InspectorHandlerFactory(this.sharedContext, 1);
        this.renderInBrowserHandler = new BrowserHandlerFactory(this.module.consentStore, 2);
        this.contentUrlOptOutHandler = ScopedProviders.scoped(new OptOutHandlerFactory(this.module.appPackage, 0));
        this.contentVerticalOptOutHandler = new ContextFactory(this.module.appPackage, 0);
        this.consentConfigHandler = new ContextFactory(this.module.context, 1);
        this.inspectorGestureHandler = new BrowserHandlerFactory(this.module.sharedPreferences, 1);
        this.testModeHandler = new TestModeHandlerFactory(this.module.sharedPreferences, 0);
        this.privacyConsentHandler = LazyProviders.lazy(shared.MethodModule.privacyConsentSource);
        TopicsClient client = new TopicsClient(this.module.context);
        this.topicsClient = client;
        this.topicsHandler = new TopicsHandlerFactory(client, 1);
        // Sized for 9, and exactly nine handlers are put under distinct keys.
        ProviderMapBuilder handlerBuilder = new ProviderMapBuilder(9);
        handlerBuilder.put("setCookie", this.cookieHandler);
        handlerBuilder.put("setRenderInBrowser", this.renderInBrowserHandler);
        handlerBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptOutHandler);
        handlerBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutHandler);
        handlerBuilder.put("setAppMeasurementConsentConfig", this.consentConfigHandler);
        handlerBuilder.put("setInspectorGesture", this.inspectorGestureHandler);
        handlerBuilder.put("setTestMode", this.testModeHandler);
        handlerBuilder.put("setPrivacyPreservingApiConsent", this.privacyConsentHandler);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsHandler);
        // The build result is cast to ProviderMap so it can be passed next to measurementHandlers.
        ProviderMap handlers = (ProviderMap) handlerBuilder.build();
        this.settingHandlers = handlers;
        // Joins the two measurement handlers and the nine setting handlers, eleven keys in all.
        // adRendererSource receives this registry.
        this.allHandlers = new HandlerRegistry(this.measurementHandlers, handlers);
        this.eventLogger = new EventLogger(this.module.eventSink, this.module.eventConfig, this.module.sdkVersion, this.module.timeSource);
        this.contextInfo = ScopedProviders.scoped(new ContextInfoFactory(context, this.contextFlow, 0));
        // slotLogger needs contextInfo from the line above. adViewFactory,
        // recursiveRendererNative, nativeRendererConfig, rendererLoader and renderingPipeline all
        // read it.
        this.slotLogger = ScopedProviders.scoped(new SlotLoggerFactory(perSlot, this.module.backgroundExecutor, this.eventLogger, this.contextInfo, this.module.viewFactory, 3));
        this.deviceInfo = util.PairProviders.create(this.module.context, this.module.uptimeClock, 13);
        this.deviceSignal = new ContextInfoFactory(ctorDeps, this.deviceInfo, 2);
        // canLoadAd is wrapped with ofNullable and cast to InstanceProvider. gatedLoader combines
        // it with loaderFlow, and loadGateSignal also reads it.
        InstanceProvider gate = (InstanceProvider) InstanceProviders.ofNullable(canLoadAd);
        this.loadGate = gate;
        // gatedLoader feeds gatedLoaderSignal here and, in the constructor, gatedLoaderState,
        // loaderAvailabilitySignal and several listeners.
        this.gatedLoader = ScopedProviders.scoped(new GatedLoaderFactory(this.loaderFlow, gate, 5));
        this.gatedLoaderSignal = ScopedProviders.scoped(new StorageFlowFactory(this.gatedLoader, Schedulers.DEFAULT, 8));
        // sessionInfo and timingInfo must both exist before sessionSignal on the next line, and
        // the constructor reuses the same pair.
        this.sessionInfo = ScopedProviders.scoped(new GatedLoaderFactory(this.sessionFlow, this.module.sessionStore, 6));
        this.timingInfo = ScopedProviders.scoped(new TimingInfoFactory(this.clockWrapper, this.module.timeSource, this.module.uptimeClock, 2));
        this.sessionSignal = ScopedProviders.scoped(new SessionSignalFactory(this.sessionInfo, Schedulers.DEFAULT, this.timingInfo, 4));
        this.slotSignalCollection = new SignalFactory(css, this.slotContext, Schedulers.DEFAULT);
        this.adSlotSignals = new AdSlotSignalFactory(adSlot, 0);
        this.appSettingsInfo = ScopedProviders.scoped(new MergerFactory(this.module.sharedPreferences, this.appSettings, this.contextFlow, 3));
        this.appSettingsSignal = new ResolverFactory(this.appSettingsInfo, Schedulers.DEFAULT, 8);
        // One WebViewInfo object is held in webViewInfo and also passed to webViewState.
        // adRequestFactory and webViewStateSignal read both providers.
        WebViewInfo webView = new WebViewInfo(this.sharedContext);
        this.webViewInfo = webView;
        this.webViewState = ScopedProviders.scoped(new SourceFlowFactory(this.sharedContext, webView, 7));
        this.aggregatedContext = internal.PairSourceFactory.create(this.aggregatedSignals, this.sharedContext, 8);
        TestModeHandlerFactory scheduler = new TestModeHandlerFactory(Schedulers.DEFAULT, 10);
        this.schedulerInfo = scheduler;
        this.schedulerSignal = new SchedulerSignalFactory(scheduler, this.module.executor, 7);
        this.webViewSignal = new WebViewSignalFactory(Schedulers.DEFAULT, this.appSettings, this.webViewState, this.module.appPackage, 1);
        this.appInfo = new AppInfo(appModule);
        // RegistryInfo wraps the registry passed in, and registrySource wraps that object.
        // registrySources pairs it with TaskRunners.DEFAULT.
        RegistryInfo info = new RegistryInfo(registry);
        this.registryInfo = info;
        this.registrySource = new TestModeHandlerFactory(info, 7);
        // registrySource is the single collection entry and TaskRunners.DEFAULT the single
        // individual entry, matching the 1 and 1.
        ProviderSetBuilder registrySourceBuilder = new ProviderSetBuilder(1, 1);
        registrySourceBuilder.addCollection(this.registrySource);
        ((List) registrySourceBuilder.individualProviders).add(TaskRunners.DEFAULT);
        ProviderSet sources = registrySourceBuilder.build();
        this.registrySources = sources;
        // appSignal, registrySignal and registryCountSignal all share the sources set built above.
        this.appSignal = new AppSignalFactory(Schedulers.DEFAULT, this.appInfo, this.sharedContext, sources, 3);
        this.networkInfo = ScopedProviders.scoped(new SessionSignalFactory(this.module.backgroundExecutor, this.module.uptimeClock, this.appSettings, 0));
        // networkState pairs the background executor with networkInfo. connectivity and
        // deviceSignals here, and the constructor's network signals and listeners, all read it.
        DependencyProvider state = internal.PairSourceFactory.create(this.module.backgroundExecutor, this.networkInfo, 1);
        this.networkState = state;
        Connectivity network = new Connectivity(context, state);
        this.connectivity = network;
        this.deviceSignals = new DeviceSignalsFactory(this.module.context, network, this.module.displayMetrics, state, this.deviceInfo, this.appSettings, this.sessionFlow, this.module.requestConfig, 1);
        this.memorySignal = new MemorySignalFactory(this.module.processSignal, this.appSettings, this.module.context, this.module.memoryInfo, 0);
        this.localeSignal = new LocaleSignalFactory(this.module.backgroundExecutor, this.appSettings, 5);
        this.registrySignal = new RegistrySignalFactory(Schedulers.DEFAULT, this.module.context, sources, 5);
        this.batterySignal = new BatterySignalFactory(Schedulers.DEFAULT, this.module.batteryManager, this.module.storageManager, this.module.powerConfig, 2);
        this.webViewVersionSignal = new WebViewVersionSignalFactory(this.sharedContext, Schedulers.DEFAULT, 10);
        this.registryCountSignal = new NpaHandlerFactory(sources, 8);
        PackageInfoFactory packages = new PackageInfoFactory(context);
        this.packageInfo = packages;
        this.packageSignal = new TopicsHandlerFactory(packages, 9);
        this.contextSignal = new LocaleSignalFactory(this.module.context, Schedulers.DEFAULT, 6);
        this.webViewStateSignal = new WebViewStateSignalFactory(this.webViewInfo, this.webViewState, this.module.context, 4);
        this.loadGateSignal = new TopicsHandlerFactory(this.loadGate, 10);
        this.timeSignal = new TimeSignalFactory(Schedulers.DEFAULT, this.appSettings, this.module.clock, this.module.uptimeClock, 4);
        this.displaySignal = new DisplaySignalFactory(Schedulers.DEFAULT, this.module.context, 10);
        this.audioInfo = ScopedProviders.scoped(new MergerFactory(this.module.webViewSettings, this.module.context, Schedulers.DEFAULT, 4));
        this.audioSignal = new DisplaySignalFactory(this.audioInfo, Schedulers.DEFAULT, 9);
        this.diskSignal = new MemorySignalFactory(Schedulers.DEFAULT, this.module.context, this.module.clock, this.module.diskInfo, 2);
        this.networkTypeSignal = new StorageFlowFactory(Schedulers.DEFAULT, this.module.context, 11);
        this.clockSignal = new TopicsHandlerFactory(Schedulers.DEFAULT, 8);
        this.accessibilitySignal = new RegistrySignalFactory(this.module.accessibilityManager, Schedulers.DEFAULT, this.module.context, 6);
        this.sdkSignal = new TestModeHandlerFactory(Schedulers.DEFAULT, 11);
        this.consentSignal = new OptOutHandlerFactory(this.module.consentStore, 9);
        this.memoryInfoSignal = new WebViewVersionSignalFactory(Schedulers.DEFAULT, this.module.memoryInfo, 9);
        // batteryInfo must be assigned before sessionSignals on the next line; rtbAdapterInfo in
        // the constructor also takes it.
        this.batteryInfo = internal.SingleSourceFactory.create(this.module.batteryManager, 5);
        this.sessionSignals = new SessionSignalsFactory(Schedulers.DEFAULT, this.module.executor, TaskRunners.DEFAULT, this.module.sessionClock, this.sharedContext, this.appSettings, this.batteryInfo, this.module.batteryManager, this.module.sessionDetails);
    }

    /**
     * Returns whatever adRendererSource supplies, cast to AdRenderer. Whether repeated calls
     * return the same object depends on the ScopedProviders wrapper around that source.
     */
    @Override
    public final AdRenderer adRenderer() {
        return (AdRenderer) this.adRendererSource.get();
    }

    /**
     * Returns what adLoaderSource supplies, cast to AdLoader. That source joins the adSlot module
     * with the loader signal set.
     */
    @Override
    public final AdLoader adLoader() {
        return (AdLoader) this.adLoaderSource.get();
    }

    /**
     * Creates a child component for an overlay request. It passes the shared module and this
     * component, so the child reads the same providers, and it forwards request, adSlotMetadata
     * and overlay unchanged.
     */
    @Override
    public final RequestComponent newOverlayRequestComponent(request.AdRequest request, SlotMetadata adSlotMetadata, androidx.appcompat.widget.y_2 overlay) {
        return new OverlayRequestComponent(module, component, request, adSlotMetadata, overlay);
    }

    /**
     * Creates a child component for a sized request. It passes the module, this component, the
     * request, externalSignals and adSize unchanged.
     */
    @Override
    public final RequestComponent newSizedRequestComponent(request.AdRequest request, SlotMetadata externalSignals, AdSizeConfig adSize) {
        return new SizedRequestComponent(module, component, request, externalSignals, adSize);
    }
}
