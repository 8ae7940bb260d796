/*
 * Builds, for one ad request, a graph of Flow providers from a parent component, a renderer
 * component, the request data and a context holder, then hands out session components, an ad
 * request handler, an event handler and single services read from that graph. The constructor
 * wires the providers in dependency order and merges local providers with sets supplied by the
 * renderer component through FlowSetBuilder. The build and get methods read flows with get().
 * collectInterceptors assembles a new signal set on each call and passes it to the context
 * holder's createInterceptors.
 */
package ads;

import android.content.Context;
import android.view.View;

import app.coroutines.Intrinsics;
import ads.util.AdHelper;
import ads.util.DisplayMode;
import defaults.BaseFlows;
import listener.ListenerRegistry;
import providers.ProviderFactories;
import registry.ModuleRegistry;
import request.AdRequestData;
import signals.SignalSets;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Overrides the build and get methods declared by AdComponentBase. All fields are final and set
 * once in the constructor, so an instance is tied to the request data and context holder it was
 * built with.
 */
public final class AdsComponent3 extends AdComponentBase {
   /**
    * Outer component supplying shared flows such as applicationFlow, executorFlow, timeFlow and
    * networkFlow, plus configuration sources and options. It is read in the constructor and again
    * in collectInterceptors for settings.adSettings.
    */
   public final ParentComponent parent;
   /**
    * Renderer-level component that contributes signal sets, such as interceptorSignals and
    * listenerSignals, which are merged into the local sets. It also supplies contextFlow,
    * deviceInfo, the rendering engine and the core time source used by the builders.
    */
   public final RendererComponent appComponent;
   /**
    * Created new for each instance and shared by the tracker and both RemoteConfigFactory
    * providers; registry is used only by tokenProvider.
    */
   public final Intrinsics intrinsics;
   public final ModuleRegistry registry;
   /**
    * Supplies the view, viewConfig, viewState and bridge read by buildAdRequestHandler, and the
    * createInterceptors call that turns a signal set into an InterceptorChain.
    */
   public final ContextHolder contextHolder;
   /**
    * Per-request input: body, config and name are read directly, createMetadata builds request
    * metadata, and it seeds dataSource, sharedPrefs, cookieStore and clockHolder.
    */
   public final AdRequestData requestData;
   /**
    * A second ModuleRegistry, kept separate from registry and used only by loggerCacheHolder.
    */
   public final ModuleRegistry cacheMap;
   /**
    * New ListenerRegistry used only as the first input of loggerCache.
    */
   public final ListenerRegistry listeners;
   /**
    * Plain factory over requestData that most request-bound providers below take as an input.
    */
   public final Flow dataSource;
   public final Flow loader;
   public final Flow tracker;
   public final Flow configProvider;
   public final Flow clockProvider;
   public final Flow sessionProvider;
   public final Flow networkProvider;
   public final Flow schedulerProvider;
   public final Flow adRequestProvider;
   public final Flow adLoaderProvider;
   public final Flow eventBus;
   public final Flow eventSource;
   public final Flow tokenProvider;
   public final Flow interceptors;
   public final Flow interceptorProvider;
   public final Flow baseUrlProvider;
   public final Flow headerProvider;
   public final Flow sharedPrefs;
   public final Flow cookieStore;
   public final Flow userAgentProvider;
   public final Flow localeProvider;
   public final Flow pingProvider;
   public final Flow viewabilityProvider;
   public final Flow logger;
   public final Flow eventHandlerProvider;
   public final Flow dispatcherHolder;
   public final Flow timerProvider;
   public final Flow timerDispatcher;
   public final Flow dispatcherSet;
   public final Flow signalProvider;
   public final Flow urlProvider;
   public final Flow pathProvider;
   public final Flow redirectProvider;
   public final Flow cookieProvider;
   public final Flow sessionStore;
   public final Flow sessionStoreProvider;
   public final Flow tokenCache;
   public final Flow outputSet;
   public final Flow requestSet;
   public final Flow cacheProvider;
   public final Flow wrapperProvider;
   public final Flow bannerProvider;
   public final Flow interstitialProvider;
   public final Flow nativeProvider;
   public final Flow adSetProvider;
   public final Flow adSetHolder;
   public final Flow adSetCache;
   public final Flow measurementProvider;
   public final Flow rewardProvider;
   public final Flow rewardSet;
   public final Flow rewardHolder;
   public final Flow rewardRequestProvider;
   public final Flow rewardRequestSet;
   public final Flow rewardRequestHolder;
   public final Flow nativeAdStore;
   public final Flow nativeAdProvider;
   public final Flow nativeAdSet;
   public final Flow nativeAdLoader;
   public final Flow videoProvider;
   public final Flow videoSet;
   public final Flow videoHolder;
   public final Flow videoRequestProvider;
   public final Flow videoCacheProvider;
   public final Flow videoSetHolder;
   public final Flow videoSetProvider;
   public final Flow consentProvider;
   public final Flow remoteConfigProvider;
   public final Flow storageProvider;
   public final Flow storageWrapper;
   public final Flow attributionProvider;
   public final Flow attributionSet;
   public final Flow trackingProvider;
   public final Flow trackingSet;
   public final Flow trackingHolder;
   public final Flow debugProvider;
   public final Flow debugSet;
   public final Flow debugHolder;
   public final Flow debugRequestProvider;
   public final Flow debugRequestHolder;
   public final Flow debugRequestSet;
   public final Flow debugSetProvider;
   public final Flow debugSetHolder;
   public final Flow debugSetCache;
   public final Flow signalSetProvider;
   public final Flow inspectorProvider;
   public final Flow inspectorWrapper;
   public final Flow inspectorHolder;
   public final Flow inspectorSetProvider;
   public final Flow listenerSet;
   public final Flow listenerProvider;
   public final Flow clockHolder;
   public final Flow timeProvider;
   public final Flow timeSet;
   public final Flow timeSetHolder;
   public final Flow timeCache;
   public final Flow idProvider;
   public final Flow idHolder;
   public final Flow idCache;
   public final Flow idSetProvider;
   public final Flow idWrapper;
   public final Flow idSetHolder;
   public final Flow loggerProvider;
   public final Flow loggerHolder;
   public final Flow loggerWrapper;
   public final Flow loggerSetProvider;
   public final Flow loggerSet;
   public final Flow loggerSetHolder;
   public final Flow loggerCache;
   public final Flow loggerCacheHolder;
   public final Flow reporterProvider;
   public final Flow reporterSet;
   public final Flow reporterHolder;
   public final Flow reporterSetProvider;

   /**
    * Assignments follow dependency order: each provider is created after every field it takes,
    * because a final field cannot be read before it is assigned. To move a line, first move every
    * field it reads. Some providers pass through FlowUtils.memoize and others stay plain
    * factories, and that choice is made field by field.
    */
   public AdsComponent3(ParentComponent parent, RendererComponent appComponent, AdRequestData requestData, ContextHolder contextHolder) {
      this.parent = parent;
      this.appComponent = appComponent;
      this.intrinsics = new Intrinsics();
      this.registry = new ModuleRegistry();
      this.contextHolder = contextHolder;
      this.requestData = requestData;
      this.cacheMap = new ModuleRegistry();
      this.listeners = new ListenerRegistry();
      this.dataSource = new DataSourceFactory(requestData);
      this.loader = FlowUtils.memoize(new LoaderFactory(appComponent.contextFlow, this.dataSource, parent.loaderConfig, 5));
      this.tracker = FlowUtils.memoize(new TrackerFactory(this.intrinsics, this.loader, 2));
      this.configProvider = FlowUtils.memoize(new ConfigFactory(parent.configSource, 3));
      this.clockProvider = FlowUtils.memoize(new ClockFactory(this.dataSource, 1));
      this.sessionProvider = FlowUtils.memoize(new SessionFactory(parent.timeFlow, this.clockProvider, BaseFlows.CONFIG, 0));
      this.networkProvider = FlowUtils.memoize(new NetworkFactory(parent.applicationFlow, this.sessionProvider, 1));
      this.schedulerProvider = FlowUtils.memoize(new SchedulerFactory(this.sessionProvider, this.configProvider, BaseFlows.TICKER, 1));
      this.adRequestProvider = FlowUtils.memoize(new AdRequestFactory(this.configProvider, this.networkProvider, parent.executorFlow, this.schedulerProvider, parent.schedulerConfig, 0));
      // One SharedFlows.DEFAULT instance is reused as the shared input of many factories below,
      // including the ad loader, ping, event handler, dispatchers and token caches.
      DefaultFlow sharedFlow = SharedFlows.DEFAULT;
      this.adLoaderProvider = FlowUtils.memoize(new AdLoaderFactory(this.adRequestProvider, sharedFlow, this.clockProvider, 0));
      this.eventBus = new EventBusFactory(contextHolder);
      this.eventSource = new EventSourceFactory(this.eventBus);
      this.tokenProvider = new TrackerFactory(this.registry, this.eventSource, 4);
      // singles take individual providers, collections take providers of whole sets
      FlowSetBuilder interceptorBuilder = new FlowSetBuilder(2, 3);
      interceptorBuilder.addAll(appComponent.interceptorSignals);
      interceptorBuilder.addAll(appComponent.interceptorExtras);
      ((List) interceptorBuilder.singles).add(this.tracker);
      ((List) interceptorBuilder.collections).add(this.adLoaderProvider);
      ((List) interceptorBuilder.singles).add(this.tokenProvider);
      this.interceptors = interceptorBuilder.build();
      // ConfigFactory over the whole interceptor set. getPayloadHolder and buildAdRequestHandler
      // read their PayloadHolder from it, and timeCache takes it as an input.
      this.interceptorProvider = FlowUtils.memoize(new ConfigFactory(this.interceptors, 5));
      // Built from the static Intrinsics.BASE_URL, not the instance field. It is paired with
      // parent.executorFlow in the header, cookie, interstitial, native, video, video request,
      // attribution and debug request providers.
      this.baseUrlProvider = FlowUtils.memoize(Intrinsics.BASE_URL);
      this.headerProvider = FlowUtils.memoize(new NetworkFactory(this.baseUrlProvider, parent.executorFlow, 3));
      this.sharedPrefs = new SharedPrefsFactory(requestData);
      this.cookieStore = new CookieStoreFactory(requestData);
      this.userAgentProvider = FlowUtils.memoize(new ConfigFactory(parent.applicationFlow, 8));
      this.localeProvider = FlowUtils.memoize(LocaleFlows.LOCALE);
      this.pingProvider = FlowUtils.memoize(new PingFactory(parent.applicationFlow, parent.pingConfig, this.userAgentProvider, this.localeProvider, sharedFlow, parent.pingOptions, parent.networkFlow, 0));
      this.viewabilityProvider = FlowUtils.memoize(new ViewabilityFactory(parent.viewabilitySource, parent.viewabilityOptions, this.dataSource, this.cookieStore, this.pingProvider, this.appComponent.viewabilityConfig, 1));
      this.logger = new LoggerFactory(contextHolder);
      // Event handler provider with fifteen inputs. dispatcherHolder, tokenCache,
      // measurementProvider, rewardRequestProvider, debugRequestHolder and inspectorSetProvider
      // each wrap it with sharedFlow, and collectInterceptors adds its value under the DEFAULT
      // executor.
      this.eventHandlerProvider = FlowUtils.memoize(new EventHandlerFactory(parent.applicationFlow, sharedFlow, parent.executorFlow, parent.networkFlow, this.sharedPrefs, this.dataSource, this.appComponent.eventHandlerConfig, this.viewabilityProvider, this.logger, this.eventBus, parent.eventHandlerSource, this.appComponent.eventHandlerExtras, parent.eventHandlerOptions, this.appComponent.viewabilityConfig, this.appComponent.eventHandlerSettings));
      this.dispatcherHolder = new DispatcherFactory(this.eventHandlerProvider, sharedFlow, 1);
      this.timerProvider = FlowUtils.memoize(new TimerFactory(this.dataSource, parent.timerSource, 0));
      this.timerDispatcher = new TimerDispatcherFactory(this.timerProvider, sharedFlow, 2);
      // Four singles (dispatcherSignal, headerProvider, dispatcherHolder, timerDispatcher) and two
      // renderer collections. The built set feeds signalProvider, which backs storageProvider,
      // both session components and reporterSetProvider.
      FlowSetBuilder dispatcherBuilder = new FlowSetBuilder(4, 2);
      dispatcherBuilder.add(this.appComponent.dispatcherSignal);
      dispatcherBuilder.addAll(this.appComponent.dispatcherSignals);
      dispatcherBuilder.addAll(this.appComponent.dispatcherExtras);
      dispatcherBuilder.add(this.headerProvider);
      ((List) dispatcherBuilder.singles).add(this.dispatcherHolder);
      ((List) dispatcherBuilder.singles).add(this.timerDispatcher);
      this.dispatcherSet = dispatcherBuilder.build();
      this.signalProvider = FlowUtils.memoize(new SignalFactory(this.dispatcherSet, 3));
      // urlProvider and pathProvider are paired with sharedFlow in the redirect, banner, debug and
      // debugSet providers, each time in the order url, shared, path.
      this.urlProvider = FlowUtils.memoize(new UrlFactory(this.parent.applicationFlow, this.parent.urlSource, this.parent.urlOptions, this.sharedPrefs, this.dataSource, this.parent.viewabilitySource, 1));
      this.pathProvider = FlowUtils.memoize(new PathFactory(this.parent.applicationFlow, this.parent.urlSource, this.sharedPrefs, this.dataSource, this.parent.viewabilitySource, this.parent.pathSource, this.appComponent.pathConfig));
      this.redirectProvider = FlowUtils.memoize(new RedirectFactory(this.urlProvider, sharedFlow, this.pathProvider, 1));
      this.cookieProvider = ProviderFactories.withExecutor(this.baseUrlProvider, this.parent.executorFlow, 1);
      // AdHelper.combineWithIndex joins parent.sessionSource with the renderer's requestOptions.
      // The result is read only through sessionStoreProvider, which enters the output set as a
      // collection, not a single.
      this.sessionStore = AdHelper.combineWithIndex(this.parent.sessionSource, this.appComponent.requestOptions, 2);
      this.sessionStoreProvider = FlowUtils.memoize(new NetworkFactory(this.sessionStore, sharedFlow, 4));
      this.tokenCache = new TokenCacheFactory(this.eventHandlerProvider, sharedFlow, 2);
      // Five singles (two renderer signals, redirect, cookie and token cache) and three
      // collections. DisplayMode.wrapSet turns the built set into requestSet, which both session
      // builders, buildEventHandler and reporterSetProvider read.
      FlowSetBuilder outputBuilder = new FlowSetBuilder(5, 3);
      outputBuilder.add(this.appComponent.outputSignal);
      outputBuilder.add(this.appComponent.outputExtraSignal);
      outputBuilder.addAll(this.appComponent.outputSignals);
      outputBuilder.addAll(this.appComponent.outputExtras);
      ((List) outputBuilder.singles).add(this.redirectProvider);
      ((List) outputBuilder.singles).add(this.cookieProvider);
      ((List) outputBuilder.collections).add(this.sessionStoreProvider);
      ((List) outputBuilder.singles).add(this.tokenCache);
      this.outputSet = outputBuilder.build();
      this.requestSet = DisplayMode.wrapSet((FlowSet) this.outputSet, 2);
      // Shared by wrapperProvider and inspectorWrapper, and read in collectInterceptors, where its
      // value is paired with the SECONDARY executor.
      this.cacheProvider = FlowUtils.memoize(new CacheFactory(this.parent.applicationFlow, this.eventBus, this.dataSource, this.parent.timeFlow, 0));
      this.wrapperProvider = new WrapperFactory(contextHolder, this.cacheProvider, 1);
      this.bannerProvider = FlowUtils.memoize(new SchedulerFactory(this.urlProvider, sharedFlow, this.pathProvider, 2));
      this.interstitialProvider = FlowUtils.memoize(new TokenCacheFactory(this.baseUrlProvider, this.parent.executorFlow, 3));
      this.nativeProvider = ProviderFactories.withExecutor(this.baseUrlProvider, this.parent.executorFlow, 2);
      // adSetHolder combines this set with dataSource, and both adSetCache and videoCacheProvider
      // wrap adSetHolder. The native provider added here therefore reaches the reward set and the
      // video set.
      FlowSetBuilder adSetBuilder = new FlowSetBuilder(1, 1);
      adSetBuilder.addAll(this.appComponent.adSetSignals);
      ((List) adSetBuilder.singles).add(this.nativeProvider);
      this.adSetProvider = adSetBuilder.build();
      this.adSetHolder = FlowUtils.memoize(new NetworkFactory(this.adSetProvider, this.dataSource, 5));
      this.adSetCache = new TokenCacheFactory(this.adSetHolder, sharedFlow, 1);
      this.measurementProvider = new MeasurementFactory(this.eventHandlerProvider, sharedFlow, 1);
      this.rewardProvider = FlowUtils.memoize(new RewardFactory(this.adRequestProvider, sharedFlow, this.clockProvider, 0));
      // Seven singles and three collections. The result becomes rewardHolder through
      // DisplayMode.wrapSet, and rewardHolder is both the RequestParams returned to callers and an
      // input of consentProvider.
      FlowSetBuilder rewardBuilder = new FlowSetBuilder(7, 3);
      rewardBuilder.add(this.appComponent.rewardSignal);
      rewardBuilder.add(this.appComponent.rewardExtraSignal);
      rewardBuilder.addAll(this.appComponent.rewardSignals);
      rewardBuilder.addAll(this.appComponent.rewardExtras);
      ((List) rewardBuilder.singles).add(this.wrapperProvider);
      ((List) rewardBuilder.singles).add(this.bannerProvider);
      ((List) rewardBuilder.singles).add(this.interstitialProvider);
      ((List) rewardBuilder.singles).add(this.adSetCache);
      ((List) rewardBuilder.singles).add(this.measurementProvider);
      ((List) rewardBuilder.collections).add(this.rewardProvider);
      this.rewardSet = rewardBuilder.build();
      this.rewardHolder = DisplayMode.wrapSet((FlowSet) this.rewardSet, 3);
      this.rewardRequestProvider = new NetworkFactory(this.eventHandlerProvider, sharedFlow, 2);
      FlowSetBuilder rewardRequestBuilder = new FlowSetBuilder(1, 1);
      rewardRequestBuilder.addAll(this.appComponent.rewardRequestSignals);
      ((List) rewardRequestBuilder.singles).add(this.rewardRequestProvider);
      this.rewardRequestSet = rewardRequestBuilder.build();
      // Read as RewardRequests in buildAdRequestHandler and passed to timeCache.
      this.rewardRequestHolder = FlowUtils.memoize(new ClockFactory(this.rewardRequestSet, 4));
      this.nativeAdStore = AdHelper.combineWithIndex(this.dataSource, this.parent.viewabilityOptions, 3);
      this.nativeAdProvider = new TimerDispatcherFactory(this.nativeAdStore, sharedFlow, 0);
      FlowSetBuilder nativeAdBuilder = new FlowSetBuilder(1, 1);
      nativeAdBuilder.addAll(this.appComponent.nativeAdSignals);
      ((List) nativeAdBuilder.singles).add(this.nativeAdProvider);
      this.nativeAdSet = nativeAdBuilder.build();
      // The same field is read by idSetProvider, buildAdRequestHandler and buildEventHandler.
      this.nativeAdLoader = FlowUtils.memoize(new SignalFactory(this.nativeAdSet, 4));
      this.videoProvider = FlowUtils.memoize(new DispatcherFactory(this.baseUrlProvider, this.parent.executorFlow, 3));
      FlowSetBuilder videoBuilder = new FlowSetBuilder(1, 1);
      videoBuilder.addAll(this.appComponent.videoSignals);
      ((List) videoBuilder.singles).add(this.videoProvider);
      this.videoSet = videoBuilder.build();
      this.videoHolder = FlowUtils.memoize(new VideoHolderFactory(this.videoSet, 3));
      this.videoRequestProvider = FlowUtils.memoize(new DispatcherFactory(this.baseUrlProvider, this.parent.executorFlow, 2));
      this.videoCacheProvider = new DispatcherFactory(this.adSetHolder, sharedFlow, 0);
      FlowSetBuilder videoSetBuilder = new FlowSetBuilder(2, 1);
      videoSetBuilder.addAll(this.appComponent.videoSetSignals);
      ((List) videoSetBuilder.singles).add(this.videoRequestProvider);
      ((List) videoSetBuilder.singles).add(this.videoCacheProvider);
      this.videoSetHolder = videoSetBuilder.build();
      this.videoSetProvider = FlowUtils.memoize(new VideoSetFactory(this.videoSetHolder, 2));
      // Depends on rewardHolder and videoSetProvider, so it can only be built after both.
      // collectInterceptors reads it as a ConsentSignal, and inspectorProvider and idSetHolder
      // also wrap it.
      this.consentProvider = FlowUtils.memoize(new LoaderFactory(this.dataSource, this.rewardHolder, this.videoSetProvider, 2));
      this.remoteConfigProvider = FlowUtils.memoize(new RemoteConfigFactory(this.intrinsics, this.loader, 1));
      this.storageProvider = FlowUtils.memoize(new StorageFactory(this.signalProvider, 1));
      // RemoteConfigFactory over storageProvider, not wrapped by memoize, sharing intrinsics with
      // remoteConfigProvider. It joins attributionSet beside attributionProvider.
      this.storageWrapper = new RemoteConfigFactory(this.intrinsics, this.storageProvider, 0);
      this.attributionProvider = FlowUtils.memoize(new TimerFactory(this.baseUrlProvider, this.parent.executorFlow, 2));
      FlowSetBuilder attributionBuilder = new FlowSetBuilder(2, 1);
      attributionBuilder.addAll(this.appComponent.attributionSignals);
      ((List) attributionBuilder.singles).add(this.storageWrapper);
      ((List) attributionBuilder.singles).add(this.attributionProvider);
      this.attributionSet = attributionBuilder.build();
      this.trackingProvider = FlowUtils.memoize(new ConfigFactory(this.attributionSet, 6));
      // Holds no local entries, only the renderer's trackingSignals, which gives zero singles and
      // one collection.
      FlowSetBuilder trackingBuilder = new FlowSetBuilder(0, 1);
      trackingBuilder.addAll(this.appComponent.trackingSignals);
      this.trackingSet = trackingBuilder.build();
      this.trackingHolder = FlowUtils.memoize(new TrackingHolderFactory(this.trackingSet));
      this.debugProvider = FlowUtils.memoize(new LoaderFactory(this.urlProvider, sharedFlow, this.pathProvider, 4));
      // One-entry set holding only debugProvider. debugHolder wraps it with DisplayMode.wrapSet,
      // as is done for requestSet and rewardHolder.
      FlowSetBuilder debugBuilder = new FlowSetBuilder(1, 0);
      ((List) debugBuilder.singles).add(this.debugProvider);
      this.debugSet = debugBuilder.build();
      this.debugHolder = DisplayMode.wrapSet((FlowSet) this.debugSet, 4);
      this.debugRequestProvider = FlowUtils.memoize(new TimerDispatcherFactory(this.baseUrlProvider, this.parent.executorFlow, 1));
      this.debugRequestHolder = new TimerFactory(this.eventHandlerProvider, sharedFlow, 1);
      FlowSetBuilder debugRequestBuilder = new FlowSetBuilder(2, 1);
      debugRequestBuilder.addAll(this.appComponent.debugSignals);
      ((List) debugRequestBuilder.singles).add(this.debugRequestProvider);
      ((List) debugRequestBuilder.singles).add(this.debugRequestHolder);
      this.debugRequestSet = debugRequestBuilder.build();
      this.debugSetProvider = new DebugSetFactory(this.debugRequestSet);
      this.debugSetHolder = FlowUtils.memoize(new LoaderFactory(this.urlProvider, sharedFlow, this.pathProvider, 3));
      FlowSetBuilder debugSetBuilder = new FlowSetBuilder(1, 0);
      ((List) debugSetBuilder.singles).add(this.debugSetHolder);
      this.debugSetCache = debugSetBuilder.build();
      // Joins debugSetProvider, which is not memoized, with the one-entry debugSetCache set,
      // sharedFlow and parent.networkFlow.
      this.signalSetProvider = FlowUtils.memoize(new SignalSetFactory(this.debugSetProvider, this.debugSetCache, sharedFlow, this.parent.networkFlow, 1));
      this.inspectorProvider = new InspectorFactory(contextHolder, this.consentProvider, 1);
      this.inspectorWrapper = new InspectorWrapperFactory(contextHolder, this.cacheProvider, 0);
      this.inspectorHolder = new InspectorHolderFactory(contextHolder, this.appComponent.contextFlow, this.parent.timeFlow, this.dataSource, this.appComponent.requestOptions, 0);
      this.inspectorSetProvider = new InspectorSetFactory(this.eventHandlerProvider, sharedFlow, 0);
      // Eight singles: four renderer listener signals plus inspectorWrapper, inspectorHolder,
      // remoteConfigProvider and inspectorSetProvider. Five collections: four renderer extras plus
      // inspectorProvider. collectInterceptors reads the same renderer listener signals directly.
      FlowSetBuilder listenerBuilder = new FlowSetBuilder(8, 5);
      listenerBuilder.add(this.appComponent.listenerSignal);
      listenerBuilder.addAll(this.appComponent.listenerSignals);
      listenerBuilder.add(this.appComponent.listenerExtraSignal);
      listenerBuilder.add(this.appComponent.listenerLateSignal);
      listenerBuilder.addAll(this.appComponent.listenerExtras);
      listenerBuilder.addAll(this.appComponent.listenerLateExtras);
      listenerBuilder.addAll(this.appComponent.listenerFinalExtras);
      listenerBuilder.add(this.appComponent.listenerFinalSignal);
      ((List) listenerBuilder.collections).add(this.inspectorProvider);
      ((List) listenerBuilder.singles).add(this.inspectorWrapper);
      ((List) listenerBuilder.singles).add(this.inspectorHolder);
      listenerBuilder.add(this.remoteConfigProvider);
      ((List) listenerBuilder.singles).add(this.inspectorSetProvider);
      this.listenerSet = listenerBuilder.build();
      this.listenerProvider = new ListenerFactory(contextHolder, this.listenerSet, 0);
      this.clockHolder = new ClockHolderFactory(requestData);
      this.timeProvider = new TimeFactory(this.dataSource, this.clockHolder, this.appComponent.deviceInfo, this.cookieStore, this.appComponent.nameFlow);
      FlowSetBuilder timeBuilder = new FlowSetBuilder(1, 1);
      timeBuilder.addAll(this.appComponent.timeSignals);
      timeBuilder.add(this.appComponent.timeSignal);
      this.timeSet = timeBuilder.build();
      this.timeSetHolder = new TimeSetFactory(this.timeSet);
      // Gathers nine providers, including interceptorProvider, listenerProvider and
      // rewardRequestHolder, so it must come after all of them. It is the first input of
      // idSetProvider.
      this.timeCache = new TimeCacheFactory(this.sharedPrefs, this.dataSource, this.interceptorProvider, this.listenerProvider, this.appComponent.timeCacheConfig, this.timeProvider, this.baseUrlProvider, this.timeSetHolder, this.rewardRequestHolder);
      this.idProvider = new IdFactory(contextHolder);
      this.idHolder = new IdHolderFactory(contextHolder);
      // Placeholder that breaks a dependency cycle. idSetProvider takes idCache, idWrapper takes
      // idSetProvider, and the id delegate factory takes idWrapper. idCache is passed in here with
      // no delegate, and the constructor sets the delegate before returning.
      this.idCache = new DelegateFlow();
      this.idSetProvider = new IdSetFactory(this.timeCache, this.appComponent.contextFlow, this.idProvider, this.logger, this.eventBus, this.idHolder, this.appComponent.idConfig, this.nativeAdLoader, this.idCache, this.parent.executorFlow);
      this.idWrapper = new IdWrapperFactory(contextHolder, this.idSetProvider);
      // Closes the cycle. This call must stay after idWrapper is assigned, because the delegate
      // factory takes idWrapper as an input.
      DelegateFlow.setDelegate(this.idCache, new IdDelegateFactory(this.appComponent.contextFlow, this.appComponent.idDelegateConfig, this.appComponent.requestOptions, this.idWrapper, this.parent.urlOptions));
      // A TrackerFactory over contextHolder and consentProvider, added to loggerSet as a
      // collection.
      this.idSetHolder = new TrackerFactory(contextHolder, this.consentProvider, 0);
      this.loggerProvider = new LoggerProviderFactory(contextHolder, this.parent.applicationFlow, this.appComponent.requestOptions);
      this.loggerHolder = FlowUtils.memoize(new ConfigFactory(this.loggerProvider, 4));
      this.loggerWrapper = new LoggerWrapperFactory(contextHolder, this.loggerHolder, sharedFlow, 2);
      this.loggerSetProvider = FlowUtils.memoize(new LoggerSetFactory(this.adRequestProvider, sharedFlow, this.clockProvider, 0));
      FlowSetBuilder loggerBuilder = new FlowSetBuilder(1, 3);
      loggerBuilder.addAll(this.appComponent.loggerSignals);
      ((List) loggerBuilder.collections).add(this.idSetHolder);
      ((List) loggerBuilder.singles).add(this.loggerWrapper);
      ((List) loggerBuilder.collections).add(this.loggerSetProvider);
      this.loggerSet = loggerBuilder.build();
      // Read as a Renderer by getRenderer and buildEventHandler, and taken as an input by
      // reporterSetProvider.
      this.loggerSetHolder = FlowUtils.memoize(new SessionFactory(this.appComponent.contextFlow, this.loggerSet, this.dataSource, 1));
      // Memoized InspectorHolderFactory over listeners, contextFlow, timeFlow, dataSource and
      // parent.loggerCacheSource. Both loggerCacheHolder and reporterSetProvider read it.
      this.loggerCache = FlowUtils.memoize(new InspectorHolderFactory(this.listeners, this.appComponent.contextFlow, this.parent.timeFlow, this.dataSource, this.parent.loggerCacheSource, 1));
      this.loggerCacheHolder = FlowUtils.memoize(new LoggerCacheFactory(this.cacheMap, this.appComponent.contextFlow, this.loggerCache, 0));
      this.reporterProvider = new ReporterFactory(contextHolder, this.appComponent.reporterConfig, 0);
      FlowSetBuilder reporterBuilder = new FlowSetBuilder(1, 1);
      reporterBuilder.addAll(this.appComponent.reporterSignals);
      ((List) reporterBuilder.singles).add(this.reporterProvider);
      this.reporterSet = reporterBuilder.build();
      this.reporterHolder = FlowUtils.memoize(new ServiceFactory(this.reporterSet, 4));
      // Built last because it takes nineteen inputs, spanning requestSet, signalProvider, the
      // tracking, logger, reporter and video providers, and ping and locale. getCacheLoader reads
      // it as a CacheLoader.
      this.reporterSetProvider = FlowUtils.memoize(new ReporterSetFactory(this.requestSet, this.signalProvider, this.appComponent.cacheLoaderConfig, this.trackingProvider, this.appComponent.rendererEventsFlow, this.parent.executorFlow, this.loggerSetHolder, this.adRequestProvider, this.loggerCacheHolder, this.loggerCache, this.parent.eventHandlerSource, this.reporterHolder, this.parent.viewabilitySource, this.parent.viewabilityOptions, this.parent.urlOptions, this.parent.pathSource, this.videoHolder, this.pingProvider, this.localeProvider));
   }

   @Override
   public final SessionComponent buildSessionComponent() {
      RequestSetEvents requestSetEvents = (RequestSetEvents) this.requestSet.get();
      VideoEvents videoEvents = (VideoEvents) this.videoHolder.get();
      RequestParams requestParams = (RequestParams) this.rewardHolder.get();
      SignalEvents signalEvents = (SignalEvents) this.signalProvider.get();
      // collectInterceptors rebuilds its signal set on every call instead of reading a stored
      // field.
      InterceptorChain interceptorChain = this.collectInterceptors();
      RendererEvents rendererEvents = (RendererEvents) this.appComponent.rendererEventsFlow.get();
      TrackingEvents trackingEvents = (TrackingEvents) this.trackingProvider.get();
      TrackingHolderEvents trackingHolderEvents = (TrackingHolderEvents) this.trackingHolder.get();
      DebugEvents debugEvents = (DebugEvents) this.debugHolder.get();
      SignalSetEvents signalSetEvents = (SignalSetEvents) this.signalSetProvider.get();
      return new SessionComponent(requestSetEvents, videoEvents, requestParams, signalEvents, interceptorChain, rendererEvents, trackingEvents, trackingHolderEvents, debugEvents, signalSetEvents);
   }

   @Override
   public final RemoteSessionComponent buildSessionComponentRemote() {
      RequestSetEvents requestSetEvents = (RequestSetEvents) this.requestSet.get();
      VideoEvents videoEvents = (VideoEvents) this.videoHolder.get();
      RequestParams requestParams = (RequestParams) this.rewardHolder.get();
      SignalEvents signalEvents = (SignalEvents) this.signalProvider.get();
      InterceptorChain interceptorChain = this.collectInterceptors();
      RendererEvents rendererEvents = (RendererEvents) this.appComponent.rendererEventsFlow.get();
      TrackingEvents trackingEvents = (TrackingEvents) this.trackingProvider.get();
      TrackingHolderEvents trackingHolderEvents = (TrackingHolderEvents) this.trackingHolder.get();
      DebugEvents debugEvents = (DebugEvents) this.debugHolder.get();
      SignalSetEvents signalSetEvents = (SignalSetEvents) this.signalSetProvider.get();
      return new RemoteSessionComponent(requestSetEvents, videoEvents, requestParams, signalEvents, interceptorChain, rendererEvents, trackingEvents, trackingHolderEvents, debugEvents, signalSetEvents);
   }

   @Override
   public final AdRequestHandler buildAdRequestHandler() {
      RequestBody body = (RequestBody) this.requestData.body;
      Checks.notNull(body);
      RequestConfig config = (RequestConfig) this.requestData.config;
      Checks.notNull(config);
      PayloadHolder payloadHolder = (PayloadHolder) this.interceptorProvider.get();
      InterceptorChain interceptorChain = this.collectInterceptors();
      TimeSource timeSource = this.appComponent.core.timeSource;
      // config is read a second time for RequestInfo, together with the request name, device info,
      // new metadata and the renderer's name.
      RequestConfig infoConfig = (RequestConfig) this.requestData.config;
      Checks.notNull(infoConfig);
      String requestName = (String) this.requestData.name;
      DeviceInfo deviceInfo = (DeviceInfo) this.appComponent.deviceInfo.get();
      RequestMetadata metadata = this.requestData.createMetadata();
      String label = (String) this.appComponent.nameFlow.get();
      RequestInfo requestInfo = new RequestInfo(infoConfig, requestName, deviceInfo, metadata, label);
      UrlConfig urlConfig = (UrlConfig) this.baseUrlProvider.get();
      // Signal set for this handler only: the renderer core's extraSignals plus one entry pairing
      // the view tracker with the DEFAULT executor.
      FixedSetBuilder signalBuilder = new FixedSetBuilder(2);
      signalBuilder.addAll(this.appComponent.core.extraSignals);
      ViewTracker viewTracker = (ViewTracker) this.appComponent.viewTracker.get();
      AdExecutor defaultExecutor = AdExecutors.DEFAULT;
      Checks.notNull(defaultExecutor);
      signalBuilder.add(new SignalEntry(viewTracker, defaultExecutor));
      FixedSet signals = signalBuilder.build();
      SignalSetHolder signalSetHolder = new SignalSetHolder(signals);
      RewardRequests rewardRequests = (RewardRequests) this.rewardRequestHolder.get();
      AdRequestContext requestContext = new AdRequestContext(body, config, payloadHolder, interceptorChain, timeSource, requestInfo, urlConfig, signalSetHolder, rewardRequests);
      Context context = (Context) this.appComponent.contextFlow.get();
      ViewConfig viewConfig = this.contextHolder.viewConfig;
      Checks.notNull(viewConfig);
      View view = this.contextHolder.view;
      Checks.notNull(view);
      ViewState viewState = this.contextHolder.viewState;
      AdBridge bridge = this.contextHolder.bridge;
      RenderEngine engine = (RenderEngine) this.appComponent.rendering.engine;
      Checks.notNull(engine);
      NativeAdLoader adLoader = (NativeAdLoader) this.nativeAdLoader.get();
      // idCache is handed over through FlowUtils.lazy instead of being read with get() at this
      // point.
      LazyValue lazyIds = FlowUtils.lazy(this.idCache);
      Executor executor = (Executor) this.parent.executorFlow.get();
      return new AdRequestHandlerImpl(requestContext, context, viewConfig, view, viewState, bridge, engine, adLoader, lazyIds, executor);
   }

   @Override
   public final EventHandler buildEventHandler() {
      RequestSetEvents requestSetEvents = (RequestSetEvents) this.requestSet.get();
      RequestParams requestParams = (RequestParams) this.rewardHolder.get();
      NativeAdLoader adLoader = (NativeAdLoader) this.nativeAdLoader.get();
      Renderer renderer = (Renderer) this.loggerSetHolder.get();
      AdRequestSource adRequestSource = (AdRequestSource) this.adRequestProvider.get();
      return new EventHandler(requestSetEvents, requestParams, adLoader, renderer, adRequestSource);
   }

   /**
    * Adds SignalEntry values to a FixedSet in a fixed order: the renderer's leading listener
    * signals, the signals collected from its signalCollection, core baseSignals and the final
    * listener signal. Local entries follow for consent (TERTIARY executor), cache (SECONDARY),
    * device context (TERTIARY), remote config and the event handler (DEFAULT). The set goes to
    * contextHolder.createInterceptors, and its chain is returned.
    */
   public final InterceptorChain collectInterceptors() {
      RendererComponent renderer = this.appComponent;
      FixedSetBuilder builder = new FixedSetBuilder(13);
      builder.add((SignalEntry) renderer.listenerSignal.get());
      builder.addAll((Iterable) this.appComponent.listenerSignals.get());
      builder.add((SignalEntry) this.appComponent.listenerExtraSignal.get());
      builder.add((SignalEntry) this.appComponent.listenerLateSignal.get());
      SignalCollection collection = (SignalCollection) this.appComponent.signalCollection.get();
      AdExecutor defaultExecutor = AdExecutors.DEFAULT;
      Checks.notNull(defaultExecutor);
      // SignalSets.collect turns the renderer's SignalCollection into a set using the DEFAULT
      // executor, and the result is checked non-null before being merged.
      Set collected = SignalSets.collect(collection, defaultExecutor);
      Checks.notNull(collected);
      builder.addAll(collected);
      builder.addAll(this.appComponent.core.baseSignals);
      Set emptySignals = Collections.emptySet();
      Checks.notNull(emptySignals);
      builder.addAll(emptySignals);
      builder.add((SignalEntry) this.appComponent.listenerFinalSignal.get());
      ConsentSignal consentSignal = (ConsentSignal) this.consentProvider.get();
      AdExecutor tertiaryExecutor = AdExecutors.TERTIARY;
      // The consent signal is wrapped as a one-element set and merged with addAll, while the cache
      // signal after it is added as a single entry.
      Set consentSignals = Collections.singleton(new SignalEntry(consentSignal, tertiaryExecutor));
      Checks.notNull(consentSignals);
      builder.addAll(consentSignals);
      CacheSignal cacheSignal = (CacheSignal) this.cacheProvider.get();
      builder.add(new SignalEntry(cacheSignal, AdExecutors.SECONDARY));
      Context context = (Context) this.appComponent.contextFlow.get();
      AdSettings adSettings = (AdSettings) this.parent.settings.adSettings;
      Checks.notNull(adSettings);
      RequestConfig config = (RequestConfig) this.requestData.config;
      Checks.notNull(config);
      SdkInfo sdkInfo = this.appComponent.environment.sdkInfo;
      Checks.notNull(sdkInfo);
      // ContextSignal bundles the Android context, the parent ad settings, the request config and
      // the SDK info; all but the context are checked non-null first.
      builder.add(new SignalEntry(new ContextSignal(context, adSettings, config, sdkInfo), tertiaryExecutor));
      // remoteConfigProvider already yields a SignalEntry, so it is added as it is. The event
      // handler value after it is wrapped with the DEFAULT executor.
      builder.add((SignalEntry) this.remoteConfigProvider.get());
      EventHandlerSignal eventHandlerSignal = (EventHandlerSignal) this.eventHandlerProvider.get();
      builder.add(new SignalEntry(eventHandlerSignal, defaultExecutor));
      FixedSet signals = builder.build();
      return this.contextHolder.createInterceptors(signals);
   }

   @Override
   public final RequestParams getRequestParams() {
      return (RequestParams) this.rewardHolder.get();
   }

   @Override
   public final PayloadHolder getPayloadHolder() {
      return (PayloadHolder) this.interceptorProvider.get();
   }

   @Override
   public final Renderer getRenderer() {
      return (Renderer) this.loggerSetHolder.get();
   }

   @Override
   public final CacheLoader getCacheLoader() {
      return (CacheLoader) this.reporterSetProvider.get();
   }
}
