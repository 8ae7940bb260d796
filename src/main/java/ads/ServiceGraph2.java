/*
 * Wires a dependency graph of Flow objects in its constructor and hands out the objects at its
 * ends through the overridden getters. Each field is built from AppModule and RenderComponent
 * flows and from fields assigned above it, so the assignment order follows the dependencies. The
 * one cycle, through queueHolder, is closed by Deferred.bind near the end. Several groups of flows
 * are gathered into lists with FlowListBuilder and wrapped again. After construction, buildBundle
 * reads three holder values plus mediaSource, and the getters read queueHolder, viewHolderSource,
 * signalHolderSource and mediaHolderSource.
 */
package ads;

import androidx.appcompat.widget.y_2;
import collect.IndexedFlows;
import collect.SetFlows;
import combine.FlowFactory;
import defaults.Factories;
import platform.AppContext;
import support.CacheStore;

import java.util.List;

public final class ServiceGraph2 extends ServiceGraphBase {
   /**
    * Supplies shared flows such as hostFlow, providerFlow, schedulerFlow, telemetryFlow and
    * reportFlow, which many fields below reuse.
    */
   public final AppModule appComponent;
   /**
    * Supplies the renderer, adapter, load, sink, data, tier, event, queue, plugin and log flows
    * that go into the lists below; buildBundle also reads the ConfigHolder from its registry.
    */
   public final RenderComponent dataModule;
   /**
    * Created per graph and shared by loaderChain, flowChain and stepChain, so those three flows
    * take the same CacheStore instance.
    */
   public final CacheStore cacheStore;
   /**
    * Passed to dispatcherA, dispatcherB, bridgeSource and mediaHolder; buildBundle reads its value
    * as the ClockHolder.
    */
   public final RuntimeInfo runtimeHolder;
   /**
    * Feeds storageAccess, sessionStore, configStore, bridgeProxy, clientHolder and dispatchHolder;
    * buildBundle takes a ProviderHolder from it.
    */
   public final y_2 wrapperHolder;
   public final Flow contextProvider;
   public final Flow clientFactory;
   public final Flow storageAccess;
   public final Flow clientBinder;
   public final Flow sessionStore;
   public final Flow configStore;
   public final Flow hostResolver;
   public final Flow resolverChain;
   public final Flow tokenSource;
   public final Flow requestBuilder;
   public final Flow dispatchGate;
   public final Flow dataLoader;
   public final Flow loaderChain;
   public final Flow serviceList;
   public final Flow serviceHolder;
   public final Flow contextSource;
   public final Flow contextChain;
   public final Flow viewBinder;
   public final Flow viewFactory;
   public final Flow stateProvider;
   public final Flow clockProvider;
   public final Flow runtimeFactory;
   public final Flow sessionBuilder;
   public final Flow dispatcherA;
   public final Flow dispatcherB;
   public final Flow engine;
   public final Flow engineProxy;
   public final Flow queueSource;
   public final Flow queueChain;
   public final Flow interceptorList;
   public final Flow interceptorChain;
   public final Flow pipelineSource;
   public final Flow pipelineProvider;
   public final Flow pipelineChain;
   public final Flow timerSource;
   public final Flow scopeSource;
   public final Flow scopeChain;
   public final Flow executorFacade;
   public final Flow pluginList;
   public final Flow pluginChain;
   public final Flow policySource;
   public final Flow policyChain;
   public final Flow reporterChain;
   public final Flow reporterSource;
   public final Flow workerSource;
   public final Flow workerChain;
   public final Flow receiverList;
   public final Flow receiverSource;
   public final Flow receiverChain;
   public final Flow receiverHandle;
   public final Flow bridgeSource;
   public final Flow bridgeChain;
   public final Flow bridgeProxy;
   public final Flow eventList;
   public final Flow eventChain;
   public final Flow eventProxy;
   public final Flow hookList;
   public final Flow hookSource;
   public final Flow streamSource;
   public final Flow streamProxy;
   public final Flow routeList;
   public final Flow routeSource;
   public final Flow routeChain;
   public final Flow flowList;
   public final Flow flowSource;
   public final Flow flowChain;
   public final Flow flowProxy;
   public final Flow stepList;
   public final Flow stepSource;
   public final Flow stepSource2;
   public final Flow stepChain;
   public final Flow stepChain2;
   public final Flow graphList;
   public final Flow graphSource;
   public final Flow graphList2;
   public final Flow graphSource2;
   public final Flow tierChain;
   public final Flow tierList;
   public final Flow tierChain2;
   public final Flow ledgerSource;
   public final Flow ledgerChain;
   public final Flow ledgerList;
   public final Flow ledgerHolder;
   public final Flow ledgerSource2;
   public final Flow ledgerList2;
   public final Flow sinkChain;
   public final Flow sinkFactory;
   public final Flow sinkSource;
   public final Flow sinkList;
   public final Flow sinkHolder;
   public final Flow orchestrator;
   public final Flow clientHolder;
   public final Flow clientSource;
   public final Flow signalSource;
   public final Flow signalList;
   public final Flow signalSource2;
   public final Flow contextChain2;
   public final Flow dispatchHolder;
   public final Flow listenerSource;
   public final Flow listenerSource2;
   public final Flow listenerChain;
   public final Flow listenerChain2;
   public final Flow bufferSource;
   public final Flow bufferSource2;
   public final Flow sinkHolder2;
   /**
    * Starts as an empty Deferred and gets its target only at the end of the constructor;
    * getReportHolder reads through it.
    */
   public final Flow queueHolder;
   public final Flow queueSource3;
   public final Flow queueSource4;
   public final Flow queueSource5;
   public final Flow queueSource6;
   public final Flow mediaSource;
   public final Flow mediaHolder;
   public final Flow signalHolderSource;
   public final Flow rendererClientSource;
   public final Flow viewHolderSource;
   public final Flow mediaHolderSource;

   /**
    * Builds every flow in dependency order. appContext is not stored; it is wrapped four times
    * instead, by clientFactory, viewBinder, viewFactory and sinkFactory.
    */
   public ServiceGraph2(
      AppModule appComponent,
      RenderComponent dataModule,
      AppContext appContext,
      RuntimeInfo runtimeHolder,
      y_2 wrapperHolder
   ) {
      this.appComponent = appComponent;
      this.dataModule = dataModule;
      this.cacheStore = new CacheStore();
      this.runtimeHolder = runtimeHolder;
      this.wrapperHolder = wrapperHolder;
      // contextProvider wraps appComponent.baseFlow and feeds tokenSource and requestBuilder.
      this.contextProvider = FlowUtils.flow(new FlowWrapper(appComponent.baseFlow, 3));
      this.clientFactory = new ContextFlowSource(appContext);
      this.storageAccess = new StorageFlow(wrapperHolder);
      // clientBinder joins clientFactory with storageAccess, sessionStore builds on clientBinder,
      // and configStore builds on sessionStore, so these steps must stay in this order.
      this.clientBinder = FlowUtils.flow(new FlowCombiner(this.clientFactory, this.storageAccess, 4));
      this.sessionStore = new SessionFlow(wrapperHolder, this.clientBinder);
      this.configStore = FlowUtils.flow(new FlowTransformer(wrapperHolder, this.sessionStore, 2));
      // hostResolver combines telemetryFlow, configStore and Providers.ticker; resolverChain and
      // tokenSource both take it, so requestBuilder reaches it by two paths.
      this.hostResolver = FlowUtils.flow(new FlowPipeline(appComponent.telemetryFlow, this.configStore, Providers.ticker, 0));
      this.resolverChain = FlowUtils.flow(new FlowAdapter(appComponent.hostFlow, this.hostResolver, 1));
      this.tokenSource = FlowUtils.flow(new FlowBinder(this.hostResolver, this.contextProvider, Factories.clock, 1));
      // requestBuilder gathers contextProvider, resolverChain, tokenSource and two appComponent
      // flows. dispatchGate, policySource and signalSource each pair it with Constants.scheduler
      // and configStore, and contextChain2 takes it directly.
      this.requestBuilder = FlowUtils.flow(
         new FlowAggregator(
            this.contextProvider, this.resolverChain, appComponent.providerFlow, this.tokenSource, appComponent.reportFlow, 0
         )
      );
      this.dispatchGate = FlowUtils.flow(new FlowSelector(this.requestBuilder, Constants.scheduler, this.configStore, 0));
      // dataLoader is used twice over the shared cacheStore: by loaderChain through FlowCache
      // here, and by flowChain through ZoneFlow further down.
      this.dataLoader = FlowUtils.flow(new FlowMerger(dataModule.rendererFlow, this.clientFactory, appComponent.debugFlow, 5));
      this.loaderChain = FlowUtils.flow(new FlowCache(this.cacheStore, this.dataLoader, 2));
      // The two sizes given to FlowListBuilder match the entries added after it. The first counts
      // multi entries, added by addMulti or straight into multiList; the second counts single
      // entries, added by addSingle or straight into itemList. Here that is 1 multi (loaderChain)
      // and 3 single (adapterFlowA, adapterFlowB, dispatchGate). Every list below keeps this rule,
      // so adding an entry means raising the matching count.
      FlowListBuilder serviceListBuilder = new FlowListBuilder(1, 3);
      serviceListBuilder.addSingle(dataModule.adapterFlowA);
      serviceListBuilder.addSingle(dataModule.adapterFlowB);
      ((List)serviceListBuilder.itemList).add(this.dispatchGate);
      ((List)serviceListBuilder.multiList).add(this.loaderChain);
      this.serviceList = serviceListBuilder.build();
      // serviceHolder wraps the built serviceList and is one of orchestrator's inputs.
      this.serviceHolder = FlowUtils.flow(new FlowWrapper(this.serviceList, 5));
      // contextSource starts from CacheStore.empty and is paired with appComponent.providerFlow in
      // seven flows: contextChain, timerSource, reporterChain, reporterSource, routeChain,
      // stepChain2 and ledgerSource. orchestrator also takes it alone.
      this.contextSource = FlowUtils.flow(CacheStore.empty);
      this.contextChain = FlowUtils.flow(new FlowAdapter(this.contextSource, appComponent.providerFlow, 3));
      this.viewBinder = new ViewLoader(appContext);
      this.viewFactory = new ViewCreator(appContext);
      // stateProvider and the clockProvider below are used only as inputs to runtimeFactory.
      this.stateProvider = FlowUtils.flow(new FlowWrapper(appComponent.hostFlow, 8));
      this.clockProvider = FlowUtils.flow(Providers.timer);
      // Kind 0 makes ServiceFactory3.get build an AdSessionService. By position, hostFlow must be
      // an AppContextSource and logFlow an AdUtilSource; stateProvider must yield Settings,
      // clockProvider a SessionStore, metricFlow an ExecutorType and nameFlow a
      // ScheduledExecutorService. A mismatch shows up as a ClassCastException when get runs.
      this.runtimeFactory = FlowUtils.flow(
         new ServiceFactory3(
            appComponent.hostFlow,
            appComponent.logFlow,
            this.stateProvider,
            this.clockProvider,
            Constants.scheduler,
            appComponent.metricFlow,
            appComponent.nameFlow,
            0
         )
      );
      // sessionBuilder carries the runtimeFactory result, together with clientFactory and
      // viewFactory, into engine.
      this.sessionBuilder = FlowUtils.flow(
         new StateHandler(appComponent.schedulerFlow, appComponent.scopeFlow, this.clientFactory, this.viewFactory, this.runtimeFactory, dataModule.eventFlow, 1)
      );
      // Both dispatchers wrap runtimeHolder and are used only as inputs to engine.
      this.dispatcherA = new DispatchHandler(runtimeHolder, 1);
      this.dispatcherB = new DispatchRouter(runtimeHolder, 2);
      // engine takes fifteen inputs. It is reused, each time paired with Constants.scheduler, by
      // engineProxy, executorFacade, receiverHandle, eventProxy, flowProxy and ledgerChain.
      this.engine = FlowUtils.flow(
         new EngineFlow(
            appComponent.hostFlow,
            Constants.scheduler,
            appComponent.providerFlow,
            appComponent.nameFlow,
            this.viewBinder,
            this.clientFactory,
            dataModule.bindingFlow,
            this.sessionBuilder,
            this.dispatcherA,
            this.dispatcherB,
            appComponent.pipelineFlow,
            dataModule.uiFlow,
            appComponent.streamFlow,
            dataModule.eventFlow,
            dataModule.sessionFlow
         )
      );
      this.engineProxy = new EngineProxyFlow(this.engine, Constants.scheduler, 1);
      this.queueSource = FlowUtils.flow(new QueueFlow(this.clientFactory, appComponent.routeFlow, 0));
      this.queueChain = new ChainFlow(this.queueSource, Constants.scheduler, 2);
      // 4 multi entries (loadFlowA, contextChain, engineProxy, queueChain) and 2 single
      // (loadFlowB, loadFlowC). interceptorChain wraps the result and is shared by stepSource2,
      // signalHolderSource and mediaHolderSource.
      FlowListBuilder interceptorListBuilder = new FlowListBuilder(4, 2);
      interceptorListBuilder.addMulti(this.dataModule.loadFlowA);
      interceptorListBuilder.addSingle(this.dataModule.loadFlowB);
      interceptorListBuilder.addSingle(this.dataModule.loadFlowC);
      interceptorListBuilder.addMulti(this.contextChain);
      ((List)interceptorListBuilder.multiList).add(this.engineProxy);
      ((List)interceptorListBuilder.multiList).add(this.queueChain);
      this.interceptorList = interceptorListBuilder.build();
      this.interceptorChain = FlowUtils.flow(new ListFlow(this.interceptorList, 3));
      // pipelineSource and pipelineProvider share hostFlow, streamBase, viewBinder, clientFactory
      // and schedulerFlow. The pair is later joined with Constants.scheduler four times, as
      // pipelineChain, policyChain, tierChain and ledgerSource2, each time with a different class
      // or trailing int.
      this.pipelineSource = FlowUtils.flow(
         new PipelineFlow(appComponent.hostFlow, appComponent.streamBase, appComponent.adBase, this.viewBinder, this.clientFactory, appComponent.schedulerFlow, 1)
      );
      this.pipelineProvider = FlowUtils.flow(
         new PipelineProvider(
            appComponent.hostFlow,
            appComponent.streamBase,
            this.viewBinder,
            this.clientFactory,
            appComponent.schedulerFlow,
            appComponent.optionsFlow,
            this.dataModule.settingsFlow
         )
      );
      this.pipelineChain = FlowUtils.flow(
         new PipelineChain(this.pipelineSource, Constants.scheduler, this.pipelineProvider, 1)
      );
      // timerSource and reporterSource come from the same FlowFactory.combine call over
      // contextSource and providerFlow, told apart only by the last argument, 1 and 2.
      this.timerSource = FlowFactory.combine(this.contextSource, appComponent.providerFlow, 1);
      this.scopeSource = IndexedFlows.combineWithIndex(appComponent.bridgeBase, this.dataModule.configFlow, 2);
      this.scopeChain = FlowUtils.flow(new FlowAdapter(this.scopeSource, Constants.scheduler, 4));
      this.executorFacade = new FlowCombiner(this.engine, Constants.scheduler, 2);
      // 5 multi entries (sinkFlowA, sinkFlowB, pipelineChain, timerSource, executorFacade) and 3
      // single (sinkFlowC, sinkFlowD, scopeChain). pluginChain wraps the result through
      // SetFlows.wrap and is read by contextChain2, signalHolderSource and mediaHolderSource.
      FlowListBuilder pluginListBuilder = new FlowListBuilder(5, 3);
      pluginListBuilder.addMulti(this.dataModule.sinkFlowA);
      pluginListBuilder.addMulti(this.dataModule.sinkFlowB);
      pluginListBuilder.addSingle(this.dataModule.sinkFlowC);
      pluginListBuilder.addSingle(this.dataModule.sinkFlowD);
      ((List)pluginListBuilder.multiList).add(this.pipelineChain);
      ((List)pluginListBuilder.multiList).add(this.timerSource);
      ((List)pluginListBuilder.itemList).add(this.scopeChain);
      ((List)pluginListBuilder.multiList).add(this.executorFacade);
      this.pluginList = pluginListBuilder.build();
      this.pluginChain = SetFlows.wrap((FlowCollection)this.pluginList, 2);
      // policySource takes the same three inputs as dispatchGate and signalSource, through
      // FlowLoader, and joins eventList as a single entry.
      this.policySource = FlowUtils.flow(new FlowLoader(this.requestBuilder, Constants.scheduler, this.configStore, 0));
      this.policyChain = FlowUtils.flow(
         new FlowBinder(this.pipelineSource, Constants.scheduler, this.pipelineProvider, 2)
      );
      this.reporterChain = FlowUtils.flow(new FlowCombiner(this.contextSource, this.appComponent.providerFlow, 3));
      this.reporterSource = FlowFactory.combine(this.contextSource, this.appComponent.providerFlow, 2);
      // workerSource comes from Factories.fallback. It feeds workerChain here and is also passed
      // straight to the QueryFlow bound into queueHolder.
      this.workerSource = FlowUtils.flow(Factories.fallback);
      this.workerChain = new FlowSink(this.workerSource, Constants.scheduler, 5);
      // 2 multi entries (reporterSource, workerChain) and 1 single (tierFlowA). receiverSource
      // adds clientFactory on top of the list, and receiverChain pairs that with
      // Constants.scheduler for eventList.
      FlowListBuilder receiverListBuilder = new FlowListBuilder(2, 1);
      receiverListBuilder.addSingle(this.dataModule.tierFlowA);
      ((List)receiverListBuilder.multiList).add(this.reporterSource);
      ((List)receiverListBuilder.multiList).add(this.workerChain);
      this.receiverList = receiverListBuilder.build();
      this.receiverSource = FlowUtils.flow(new FlowAdapter(this.receiverList, this.clientFactory, 5));
      this.receiverChain = new FlowCombiner(this.receiverSource, Constants.scheduler, 1);
      this.receiverHandle = new TimerFlow(this.engine, Constants.scheduler, 1);
      // bridgeSource wraps runtimeHolder and is reused by bridgeChain, contextChain2,
      // bufferSource, sinkHolder2, queueSource3 to queueSource6, mediaSource and the QueryFlow.
      this.bridgeSource = new BridgeFlow(runtimeHolder);
      this.bridgeChain = FlowUtils.flow(
         new HookFlow(this.bridgeSource, this.sessionStore, this.appComponent.providerFlow, Constants.scheduler, 1)
      );
      this.bridgeProxy = new UsageFlow(wrapperHolder, this.bridgeChain, 4);
      // 7 multi entries (dataFlowA, dataFlowB, policyChain, reporterChain, receiverChain,
      // receiverHandle, bridgeProxy) and 3 single (dataFlowC, dataFlowD, policySource). eventChain
      // wraps the result and is used only by contextChain2.
      FlowListBuilder eventListBuilder = new FlowListBuilder(7, 3);
      eventListBuilder.addMulti(this.dataModule.dataFlowA);
      eventListBuilder.addMulti(this.dataModule.dataFlowB);
      eventListBuilder.addSingle(this.dataModule.dataFlowC);
      eventListBuilder.addSingle(this.dataModule.dataFlowD);
      eventListBuilder.addSingle(this.policySource);
      ((List)eventListBuilder.multiList).add(this.policyChain);
      ((List)eventListBuilder.multiList).add(this.reporterChain);
      ((List)eventListBuilder.multiList).add(this.receiverChain);
      ((List)eventListBuilder.multiList).add(this.receiverHandle);
      ((List)eventListBuilder.multiList).add(this.bridgeProxy);
      this.eventList = eventListBuilder.build();
      this.eventChain = SetFlows.wrap((FlowCollection)this.eventList, 3);
      this.eventProxy = new FlowAdapter(this.engine, Constants.scheduler, 2);
      // hookList, routeList and flowList each pair one dataModule tier flow, as a single entry,
      // with one multi entry, which gives the (1, 1) sizes. hookSource, built from hookList, is an
      // orchestrator input.
      FlowListBuilder hookListBuilder = new FlowListBuilder(1, 1);
      hookListBuilder.addSingle(this.dataModule.tierFlowB);
      ((List)hookListBuilder.multiList).add(this.eventProxy);
      this.hookList = hookListBuilder.build();
      this.hookSource = FlowUtils.flow(new OrderFlow(this.hookList, 4));
      this.streamSource = IndexedFlows.combineWithIndex(this.clientFactory, this.appComponent.scopeFlow, 3);
      this.streamProxy = new ChainFlow(this.streamSource, Constants.scheduler, 0);
      FlowListBuilder routeListBuilder = new FlowListBuilder(1, 1);
      routeListBuilder.addSingle(this.dataModule.tierFlowC);
      ((List)routeListBuilder.multiList).add(this.streamProxy);
      this.routeList = routeListBuilder.build();
      this.routeSource = FlowUtils.flow(new ListFlow(this.routeList, 4));
      this.routeChain = FlowUtils.flow(
         new EngineProxyFlow(this.contextSource, this.appComponent.providerFlow, 3)
      );
      FlowListBuilder flowListBuilder = new FlowListBuilder(1, 1);
      flowListBuilder.addSingle(this.dataModule.tierFlowD);
      ((List)flowListBuilder.multiList).add(this.routeChain);
      this.flowList = flowListBuilder.build();
      // flowSource, built from flowList, is read by contextChain2 and mediaHolderSource.
      this.flowSource = FlowUtils.flow(new CollectFlow(this.flowList, 3));
      this.flowChain = FlowUtils.flow(new ZoneFlow(this.cacheStore, this.dataLoader, 1));
      this.flowProxy = new SinkFlow(this.engine, Constants.scheduler, 0);
      // 6 multi entries (eventFlowA, C, D, H, flowChain, flowProxy) and 4 single (eventFlowB, E,
      // F, G). stepSource, built from the result, is an orchestrator input.
      FlowListBuilder stepListBuilder = new FlowListBuilder(6, 4);
      stepListBuilder.addMulti(this.dataModule.eventFlowA);
      stepListBuilder.addSingle(this.dataModule.eventFlowB);
      stepListBuilder.addMulti(this.dataModule.eventFlowC);
      stepListBuilder.addMulti(this.dataModule.eventFlowD);
      stepListBuilder.addSingle(this.dataModule.eventFlowE);
      stepListBuilder.addSingle(this.dataModule.eventFlowF);
      stepListBuilder.addSingle(this.dataModule.eventFlowG);
      stepListBuilder.addMulti(this.dataModule.eventFlowH);
      ((List)stepListBuilder.multiList).add(this.flowChain);
      ((List)stepListBuilder.multiList).add(this.flowProxy);
      this.stepList = stepListBuilder.build();
      this.stepSource = FlowUtils.flow(new ServiceFactory(this.stepList, 3));
      // stepChain puts interceptorChain, through stepSource2, behind the same cacheStore as
      // loaderChain and flowChain. Together with stepChain2 and queueFlowA it forms graphList, and
      // graphSource, which wraps graphList, is read by signalHolderSource and mediaHolderSource.
      this.stepSource2 = FlowUtils.flow(new AdFlow(this.interceptorChain, 1));
      this.stepChain = new ZoneFlow(this.cacheStore, this.stepSource2, 0);
      this.stepChain2 = FlowUtils.flow(new QueueFlow(this.contextSource, this.appComponent.providerFlow, 2));
      FlowListBuilder graphListBuilder = new FlowListBuilder(2, 1);
      graphListBuilder.addSingle(this.dataModule.queueFlowA);
      ((List)graphListBuilder.multiList).add(this.stepChain);
      ((List)graphListBuilder.multiList).add(this.stepChain2);
      this.graphList = graphListBuilder.build();
      this.graphSource = FlowUtils.flow(new FlowWrapper(this.graphList, 6));
      FlowListBuilder graphList2Builder = new FlowListBuilder(0, 1);
      graphList2Builder.addSingle(this.dataModule.queueFlowB);
      this.graphList2 = graphList2Builder.build();
      this.graphSource2 = FlowUtils.flow(new WrapFlow(this.graphList2));
      this.tierChain = FlowUtils.flow(
         new FlowMerger(this.pipelineSource, Constants.scheduler, this.pipelineProvider, 4)
      );
      FlowListBuilder tierListBuilder = new FlowListBuilder(1, 0);
      ((List)tierListBuilder.multiList).add(this.tierChain);
      this.tierList = tierListBuilder.build();
      this.tierChain2 = SetFlows.wrap((FlowCollection)this.tierList, 4);
      this.ledgerSource = FlowUtils.flow(
         new ChainFlow(this.contextSource, this.appComponent.providerFlow, 1)
      );
      this.ledgerChain = new QueueFlow(this.engine, Constants.scheduler, 1);
      FlowListBuilder ledgerListBuilder = new FlowListBuilder(2, 1);
      ledgerListBuilder.addSingle(this.dataModule.queueFlowC);
      ((List)ledgerListBuilder.multiList).add(this.ledgerSource);
      ((List)ledgerListBuilder.multiList).add(this.ledgerChain);
      this.ledgerList = ledgerListBuilder.build();
      this.ledgerHolder = new GroupFlow(this.ledgerList);
      this.ledgerSource2 = FlowUtils.flow(
         new FlowMerger(this.pipelineSource, Constants.scheduler, this.pipelineProvider, 3)
      );
      FlowListBuilder ledgerList2Builder = new FlowListBuilder(1, 0);
      ((List)ledgerList2Builder.multiList).add(this.ledgerSource2);
      this.ledgerList2 = ledgerList2Builder.build();
      this.sinkChain = FlowUtils.flow(
         new FlowResolver(this.ledgerHolder, this.ledgerList2, Constants.scheduler, this.appComponent.nameFlow, 1)
      );
      // sinkFactory wraps appContext and is shared by sinkSource and by queueSource3, queueSource4
      // and queueSource5.
      this.sinkFactory = new SinkFactory(appContext);
      this.sinkSource = new WriteFlow(
         this.clientFactory,
         this.sinkFactory,
         this.dataModule.scopeFlowHost,
         this.viewFactory,
         this.dataModule.contextFlow
      );
      // 1 multi entry (pluginFlowB) and 1 single (pluginFlowA); sinkHolder wraps the list for
      // orchestrator.
      FlowListBuilder sinkListBuilder = new FlowListBuilder(1, 1);
      sinkListBuilder.addSingle(this.dataModule.pluginFlowA);
      sinkListBuilder.addMulti(this.dataModule.pluginFlowB);
      this.sinkList = sinkListBuilder.build();
      this.sinkHolder = new YieldFlow(this.sinkList);
      // orchestrator joins nine inputs, including serviceHolder, stepSource, sinkSource,
      // sinkHolder and hookSource. Its only consumer is the QueryFlow bound into queueHolder.
      this.orchestrator = new ExecFlow(
         this.viewBinder,
         this.clientFactory,
         this.serviceHolder,
         this.stepSource,
         this.dataModule.queueFlowD,
         this.sinkSource,
         this.contextSource,
         this.sinkHolder,
         this.hookSource
      );
      // clientHolder wraps wrapperHolder and is used by clientSource, contextChain2, listenerChain
      // and listenerChain2.
      this.clientHolder = new IntentProvider(wrapperHolder);
      this.clientSource = FlowUtils.flow(new FlowAdapter(this.clientHolder, this.appComponent.reportFlow, 7));
      this.signalSource = FlowUtils.flow(
         new OutputFlow(this.requestBuilder, Constants.scheduler, this.configStore, 0)
      );
      // No multi entries and 2 single ones: pluginFlowC through addSingle and signalSource
      // straight into itemList. signalSource2 builds on the list and feeds contextChain2.
      FlowListBuilder signalListBuilder = new FlowListBuilder(0, 2);
      signalListBuilder.addSingle(this.dataModule.pluginFlowC);
      ((List)signalListBuilder.itemList).add(this.signalSource);
      this.signalList = signalListBuilder.build();
      this.signalSource2 = FlowUtils.flow(
         new FlowPipeline(
            this.dataModule.rendererFlow, this.signalList, this.clientFactory, 1
         )
      );
      // EventProvider takes eighteen inputs, spanning the storage, client, bridge, event, plugin,
      // flow, request and signal branches. dispatchHolder then wraps it with wrapperHolder.
      this.contextChain2 = FlowUtils.flow(
         new EventProvider(
            this.dataModule.rendererFlow,
            this.dataModule.hookFlow,
            this.storageAccess,
            this.clientHolder,
            this.bridgeSource,
            this.appComponent.pipelineFlow,
            this.eventChain,
            this.pluginChain,
            this.flowSource,
            this.clientFactory,
            this.appComponent.telemetryFlow,
            this.dataModule.configFlow,
            this.requestBuilder,
            this.clientSource,
            this.appComponent.reportFlow,
            this.signalSource2,
            this.appComponent.scopeFlow,
            this.dataModule.eventFlow
         )
      );
      // dispatchHolder feeds listenerChain and the QueryFlow bound into queueHolder.
      this.dispatchHolder = new HookProvider(wrapperHolder, this.contextChain2);
      // listenerSource feeds listenerSource2, which is shared by listenerChain and
      // viewHolderSource.
      this.listenerSource = FlowUtils.flow(
         new FlowSink(this.appComponent.telemetryFlow, Providers.ticker, 4)
      );
      this.listenerSource2 = FlowUtils.flow(
         new JoinFlow(
            this.listenerSource, this.appComponent.providerFlow, this.dataModule.rendererFlow, this.appComponent.reportFlow, 0
         )
      );
      this.listenerChain = new LinkFlow(
         this.dataModule.viewFlow,
         this.clientHolder,
         this.listenerSource2,
         this.dispatchHolder,
         2
      );
      this.listenerChain2 = new QueueFlow(this.dataModule.viewFlow, this.clientHolder, 3);
      this.bufferSource = new LoopFlow(this.bridgeSource);
      this.bufferSource2 = FlowUtils.flow(new ListFlow(this.bufferSource, 6));
      // sinkHolder2 fans in nine inputs, among them both listener chains and bufferSource2, and is
      // read by mediaSource and by the QueryFlow.
      this.sinkHolder2 = new FanoutFlow(
         this.appComponent.logFlow,
         this.dataModule.configFlow,
         this.sessionStore,
         this.bridgeSource,
         this.listenerChain,
         this.listenerChain2,
         this.appComponent.providerFlow,
         Constants.scheduler,
         this.bufferSource2
      );
      // queueHolder is created empty so that queueSource3 to queueSource6 and mediaSource can take
      // it before it has a target. The QueryFlow bound into it in turn takes those five flows,
      // which closes a cycle.
      this.queueHolder = new Deferred();
      this.queueSource3 = FlowUtils.flow(
         new PhaseFlow(this.sinkFactory, this.queueHolder, this.bridgeSource, 3)
      );
      this.queueSource4 = FlowUtils.flow(new FlowLoader(this.sinkFactory, this.queueHolder, this.bridgeSource, 2));
      this.queueSource5 = FlowUtils.flow(
         new JoinFlow(this.sinkFactory, this.queueHolder, this.bridgeSource, this.appComponent.adBase, 1)
      );
      this.queueSource6 = FlowUtils.flow(new ChainFlow(this.queueHolder, this.bridgeSource, 3));
      // mediaSource is read both by the QueryFlow and by buildBundle through FlowUtils.toValue.
      this.mediaSource = FlowUtils.flow(
         new FlowResolver(this.appComponent.hostFlow, this.bridgeSource, this.sinkHolder2, this.queueHolder, 2)
      );
      // mediaHolder wraps runtimeHolder, hostFlow and configFlow, and is used only by the
      // QueryFlow.
      this.mediaHolder = new AuthFlow(runtimeHolder, this.appComponent.hostFlow, this.dataModule.configFlow);
      // queueHolder is bound only now because the flows above already depend on it.
      Deferred.bind(
         this.queueHolder,
         FlowUtils.flow(
            new QueryFlow(
               this.orchestrator,
               this.appComponent.providerFlow,
               this.bridgeSource,
               this.dispatchHolder,
               this.sinkHolder2,
               this.sessionStore,
               this.dataModule.hookFlow,
               this.queueSource3,
               this.queueSource4,
               this.queueSource5,
               this.queueSource6,
               this.mediaSource,
               this.mediaHolder,
               this.appComponent.pipelineFlow,
               this.appComponent.telemetryFlow,
               this.appComponent.hostFlow,
               this.bufferSource2,
               this.workerSource,
               this.appComponent.graphBase
            )
         )
      );
      // signalHolderSource and mediaHolderSource share their first five inputs: pluginChain,
      // interceptorChain, logFlowA, graphSource and logFlowB. This one adds clientFactory and
      // viewFactory; the other adds flowSource.
      this.signalHolderSource = FlowUtils.flow(
         new QuotaFlow(
            this.pluginChain,
            this.interceptorChain,
            this.dataModule.logFlowA,
            this.graphSource,
            this.dataModule.logFlowB,
            this.clientFactory,
            this.viewFactory,
            0
         )
      );
      // rendererClientSource exists only to feed viewHolderSource, along with providerFlow and
      // listenerSource2.
      this.rendererClientSource = FlowUtils.flow(
         new FlowAdapter(this.dataModule.rendererFlow, this.clientFactory, 6)
      );
      this.viewHolderSource = FlowUtils.flow(
         new PhaseFlow(this.appComponent.providerFlow, this.listenerSource2, this.rendererClientSource, 2)
      );
      this.mediaHolderSource = FlowUtils.flow(
         new PipelineFlow(
            this.pluginChain,
            this.interceptorChain,
            this.dataModule.logFlowA,
            this.graphSource,
            this.dataModule.logFlowB,
            this.flowSource,
            0
         )
      );
   }

   @Override
   public final ServiceBundle buildBundle() {
      ConfigHolder config = (ConfigHolder)this.dataModule.registry.value;
      Checks.checkNotNull(config);
      ClockHolder clock = (ClockHolder)this.runtimeHolder.value;
      Checks.checkNotNull(clock);
      ProviderHolder provider = (ProviderHolder)this.wrapperHolder.c;
      Checks.checkNotNull(provider);
      FlowValue media = FlowUtils.toValue(this.mediaSource);
      return new ServiceBundle(config, clock, provider, media);
   }

   @Override
   public final ProviderSet getProviderSet() {
      throw null;
   }

   @Override
   public final ProcessorSet getProcessorSet() {
      throw null;
   }

   @Override
   public final LoaderSet getLoaderSet() {
      throw null;
   }

   @Override
   public final ReportHolder getReportHolder() {
      return (ReportHolder)this.queueHolder.get();
   }

   @Override
   public final ViewHolder getViewHolder() {
      return (ViewHolder)this.viewHolderSource.get();
   }

   @Override
   public final SignalHolder getSignalHolder() {
      return (SignalHolder)this.signalHolderSource.get();
   }

   @Override
   public final MediaHolder getMediaHolder() {
      return (MediaHolder)this.mediaHolderSource.get();
   }
}
