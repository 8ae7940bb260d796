/*
 * Builds a graph of providers from a module, a config, request args and a scope, and hands out
 * objects assembled by reading those providers. The constructor assigns every provider field in
 * dependency order, each new provider taking earlier fields or module and config members as
 * inputs, and vo0 builders gather several providers into one source that is wrapped again. Values
 * are pulled through zzb() in t(), w() and the one-line accessors, which cast each result to the
 * type their override declares. The intrinsics, factory, lazy and pool caches are created fresh
 * per instance, while module, config, args and scope come from the caller.
 */
package ads;

import android.content.Context;
import d3.*;

import java.util.List;
import java.util.Set;

public final class AdsComponent extends bt0 {
    /**
     * Caller-supplied; many providers take its members (h, p, n, Y, Z and others) as inputs, and
     * t() reads module.J0 directly.
     */
    public final mb0 module;
    /**
     * Caller-supplied; besides feeding providers, members such as C2, K2 and p3 are added to vo0
     * builders, and t() reads config.b, b0, h, n0, N, n3 and y1.
     */
    public final fc0 config;
    /**
     * Created per instance and passed to cachedSignals, topicsBatchSource and topicsTokenSource,
     * so those three providers receive the same object.
     */
    public final z7.c0_2 intrinsics;
    /**
     * Created per instance and read only by factoryFlow.
     */
    public final a.a_2 factoryCache;
    /**
     * Caller-supplied; dataStore, analyticsFlow, analyticsSource and topicsPolicyFlow are built
     * straight from it, and t() reads its b, c and d fields and calls a() on it.
     */
    public final d2.g args;
    /**
     * Caller-supplied and handed to many constructors; t() also treats it as a co0, reading its a
     * and b fields and calling b(policy) on it.
     */
    public final dt0 scope;
    /**
     * Created per instance and read only by lazyPoolFlow.
     */
    public final a.a_2 lazyCache;
    /**
     * Created per instance and read only by poolFlow.
     */
    public final a1.a_2 pool;

    /**
     * Built from args before any other provider and passed to more than a dozen later ones, such
     * as storeFlow, eventsFlow, sessionFlow and resultStoreFlow.
     */
    public final yc2 dataStore;

    public final yc2 signalsSource;
    public final yc2 cachedSignals;

    public final yc2 clockFlow;
    public final yc2 storeFlow;
    public final yc2 configFlow;
    public final yc2 timerFlow;
    public final yc2 clockTimerFlow;
    public final yc2 userFlow;
    public final yc2 userSignalsFlow;
    public final yc2 adapterFlow;
    public final yc2 adapterSource;
    public final yc2 factoryFlow;
    public final yc2 componentsSource;
    public final yc2 componentsFlow;
    public final yc2 logSourceFlow;
    public final yc2 logFlow;
    public final yc2 analyticsFlow;
    public final yc2 analyticsSource;
    public final yc2 consentFlow;
    public final yc2 consentSource;
    public final yc2 eventFlow;
    public final yc2 eventsFlow;
    public final yc2 eventsSource;
    public final yc2 sessionFlow;
    public final yc2 sessionSource;
    public final yc2 topicsFlow;
    public final yc2 topicsSource;
    public final yc2 topicsSetFlow;
    public final yc2 topicsSetSource;
    public final yc2 topicsListFlow;
    public final yc2 topicsListSource;
    public final yc2 topicsMapFlow;
    public final yc2 topicsMapSource;
    public final yc2 topicsCountFlow;
    public final yc2 topicsCountSource;
    public final yc2 topicsRateFlow;
    public final yc2 topicsRateSource;
    public final yc2 topicsWindowFlow;
    public final yc2 topicsWindowSource;
    public final yc2 topicsGateSource;
    public final yc2 topicsGateFlow;
    public final yc2 topicsPolicyFlow;
    public final yc2 topicsPolicySource;
    public final yc2 topicsRecordSource;
    public final yc2 topicsRecordFlow;
    public final yc2 topicsObserveFlow;
    public final yc2 topicsObserveSource;
    public final yc2 topicsActionFlow;
    public final yc2 topicsResultSource;
    public final yc2 topicsResultFlow;
    public final yc2 topicsErrorFlow;
    public final yc2 topicsErrorSource;
    public final yc2 topicsRetryFlow;
    public final yc2 topicsRetrySource;
    public final yc2 topicsDelayFlow;
    public final yc2 topicsDelaySource;
    public final yc2 topicsTimeoutFlow;
    public final yc2 topicsTimeoutSource;
    public final yc2 topicsLimitSource;
    public final yc2 topicsLimitFlow;
    public final yc2 topicsBudgetFlow;
    public final yc2 topicsBudgetSource;
    public final yc2 topicsQuotaSource;
    public final yc2 topicsQuotaFlow;
    public final yc2 topicsSlotFlow;
    public final yc2 topicsSlotSource;
    public final yc2 topicsBatchFlow;
    public final yc2 topicsBatchSource;
    public final yc2 topicsQueueSource;
    public final yc2 topicsQueueFlow;
    public final yc2 topicsPoolFlow;
    public final yc2 topicsPoolSource;
    public final yc2 topicsCursorFlow;
    public final yc2 topicsCursorSource;
    public final yc2 topicsTokenSource;
    public final yc2 topicsTokenFlow;
    public final yc2 topicsKeySource;
    public final yc2 topicsKeyFlow;
    public final yc2 topicsValueSource;
    public final yc2 topicsValueFlow;
    public final yc2 topicsExtraSource;
    public final yc2 topicsExtraFlow;
    public final yc2 topicsFinalFlow;
    public final yc2 topicsFinalSource;
    public final yc2 topicsFinalSetSource;
    public final yc2 topicsFinalSetFlow;
    public final yc2 renderLogFlow;
    public final yc2 renderSessionSource;
    public final yc2 renderPolicySource;
    public final yc2 renderStateFlow;
    public final yc2 renderStateSource;
    public final yc2 renderSetSource;
    public final yc2 renderSetFactory;
    public final yc2 renderTopicsFlow;
    public final yc2 renderTopicsSource;
    public final yc2 renderFlow;
    public final yc2 componentsCacheFlow;
    public final yc2 componentsCacheSource;
    public final yc2 renderStateListener;
    public final yc2 componentsSetSource;
    public final yc2 componentsSetFlow;
    public final yc2 componentsPairFlow;
    public final yc2 resultStoreFlow;
    public final yc2 resultStoreSource;
    public final yc2 resultSetSource;
    public final yc2 resultSetFlow;
    public final yc2 userSetFlow;
    public final yc2 policyListenerSource;
    public final yc2 userSetSource;
    public final yc2 contextSetFlow;
    public final yc2 poolFlow;
    public final yc2 lazyPoolFlow;
    public final yc2 hostSource;
    public final yc2 hostSetSource;
    public final yc2 hostSetFlow;
    public final yc2 adFlow;
    public final yc2 adResultFlow;

    /**
     * Fields are blank finals read by simple name or through this, so each must be assigned before
     * a later statement uses it; moving a statement above the assignment it reads is a compile
     * error.
     */
    public AdsComponent(final mb0 module, final fc0 config, final d2.g args, final dt0 scope) {
        this.module = module;
        this.config = config;

        this.intrinsics = new z7.c0_2();
        this.factoryCache = new a.a_2();

        this.args = args;
        this.scope = scope;

        this.lazyCache = new a.a_2();
        this.pool = new a1.a_2();

        this.dataStore = new yg0(args);

        // Read by both cachedSignals and topicsBatchSource, so those two providers share this one
        // input.
        this.signalsSource = FlowUtils.b(new pe0(config.N, dataStore, module.D0, 5));
        this.cachedSignals = FlowUtils.b(new tf0(intrinsics, signalsSource, 2));

        this.clockFlow = FlowUtils.b(new pc0(module.E0, 3));
        this.storeFlow = FlowUtils.b(new od0(dataStore, 1));
        // Feeds timerFlow and clockTimerFlow, which join clockFlow as inputs to userFlow.
        this.configFlow = FlowUtils.b(new me0(module.i, storeFlow, config.f, 0));
        this.timerFlow = FlowUtils.b(new sa0(module.h, configFlow, 1));
        this.clockTimerFlow = FlowUtils.b(new w20(configFlow, clockFlow, h4.e_2.t, 1));
        // Four providers combine this with b0_2.B and storeFlow under trailing 0 (userSignalsFlow,
        // topicsRateSource, topicsKeySource, userSetFlow), and adFlow also takes it directly.
        this.userFlow = FlowUtils.b(new ke0(clockFlow, timerFlow, module.p, clockTimerFlow, module.r, 0));
        this.userSignalsFlow = FlowUtils.b(new ne0(userFlow, b0_2.B, storeFlow, 0));
        // Stored as constructed rather than through FlowUtils.b; besides adapterSource it is
        // passed to sessionFlow and topicsWindowFlow.
        this.adapterFlow = new ko0(scope);
        this.adapterSource = new vt0(this.adapterFlow);
        this.factoryFlow = new tf0(factoryCache, adapterSource, 4);

        // In every vo0 builder here, the first constructor number equals the entries given through
        // b(...) or added to the b list, and the second equals those given through a(...) or added
        // to the c list. Here cachedSignals and factoryFlow make 2, while C2, D2 and
        // userSignalsFlow make 3; the code keeps this match in each builder below.
        vo0 componentsBuilder = new vo0(2, 3);
        componentsBuilder.a(config.C2);
        componentsBuilder.a(config.D2);
        ((List) componentsBuilder.b).add(cachedSignals);
        ((List) componentsBuilder.c).add(userSignalsFlow);
        ((List) componentsBuilder.b).add(factoryFlow);
        this.componentsSource = componentsBuilder.c();
        // Read by t(), k() and componentsCacheFlow.
        this.componentsFlow = FlowUtils.b(new pc0(componentsSource, 5));

        // Seven providers pair this with module.p, differing in class and trailing number:
        // logFlow, topicsListSource, topicsMapFlow, topicsErrorSource, topicsSlotFlow,
        // topicsTokenFlow and renderLogFlow; t() also reads it directly.
        this.logSourceFlow = FlowUtils.b(z7.c0_2.P);
        this.logFlow = FlowUtils.b(new sa0(logSourceFlow, module.p, 3));

        this.analyticsFlow = new bh0(args);
        this.analyticsSource = new ah0(args);

        this.consentFlow = FlowUtils.b(new pc0(module.h, 8));
        this.consentSource = FlowUtils.b(hl.u);
        // Passed on to eventsFlow and adFlow; consentSource, built just above, also goes to adFlow
        // as its last input.
        this.eventFlow = FlowUtils.b(new vd0(module.h, module.l0, consentFlow, consentSource, b0_2.B, module.m0, module.n, 0));

        // Read only by sessionFlow.
        this.eventsFlow = FlowUtils.b(new ta1(module.Y, module.Z, dataStore, analyticsSource, eventFlow, config.g_3, 1));
        this.eventsSource = new ya0(scope, 4);

        // Takes fifteen inputs, among them the events pair and adapterFlow; six providers then
        // derive from it, each as (sessionFlow, b0_2.B, n): sessionSource, topicsRateFlow,
        // topicsDelayFlow, topicsTimeoutSource, topicsQueueSource and renderSessionSource.
        this.sessionFlow = FlowUtils.b(new de0(module.h, b0_2.B, module.p, module.n, analyticsFlow, dataStore, config.z1, eventsFlow, eventsSource, adapterFlow, module.W, config.J1, module.w0, config.g_3, config.J2));
        this.sessionSource = new dh0(sessionFlow, b0_2.B, 1);

        this.topicsFlow = FlowUtils.b(new xd0(dataStore, module.j0, 0));
        this.topicsSource = new rh0(topicsFlow, b0_2.B, 2);

        // This flow and topicsSetSource on the next line are always consumed together, with b0_2.B
        // between them, by topicsListFlow, topicsErrorFlow, topicsFinalFlow and renderTopicsFlow.
        this.topicsSetFlow = FlowUtils.b(new ws0(module.h, module.v0, module.a0_3, analyticsFlow, dataStore, module.Y, 1));
        this.topicsSetSource = FlowUtils.b(new uz0(module.h, module.v0, analyticsFlow, dataStore, module.Y, module.o, config.m));
        this.topicsListFlow = FlowUtils.b(new w20(topicsSetFlow, b0_2.B, topicsSetSource, 2));
        this.topicsListSource = FlowUtils.b(new m30(logSourceFlow, module.p, 3));

        this.topicsMapFlow = c.b_2.i(logSourceFlow, module.p, 2);
        vo0 topicsMapBuilder = new vo0(1, 1);
        topicsMapBuilder.a(config.O2);
        ((List) topicsMapBuilder.b).add(topicsMapFlow);
        this.topicsMapSource = topicsMapBuilder.c();
        this.topicsCountFlow = FlowUtils.b(new sa0(topicsMapSource, dataStore, 5));
        this.topicsCountSource = new m30(topicsCountFlow, b0_2.B, 1);

        this.topicsRateFlow = new ab0(sessionFlow, b0_2.B, 1);
        this.topicsRateSource = FlowUtils.b(new le0(userFlow, b0_2.B, storeFlow, 0));
        // topicsWindowSource, topicsQueueFlow and topicsKeyFlow each wrap this flow together with
        // scope.
        this.topicsWindowFlow = FlowUtils.b(new ro0(module.h, adapterFlow, dataStore, module.i, config.l, 0));
        this.topicsWindowSource = new ho0(scope, topicsWindowFlow, 0);
        // Counts for the gate: K2, L2 plus five b-list adds make 7; M2, N2 plus topicsRateSource
        // make 3.
        vo0 topicsGateBuilder = new vo0(7, 3);
        topicsGateBuilder.b(config.K2);
        topicsGateBuilder.b(config.L2);
        topicsGateBuilder.a(config.M2);
        topicsGateBuilder.a(config.N2);
        ((List) topicsGateBuilder.b).add(topicsListFlow);
        ((List) topicsGateBuilder.b).add(topicsListSource);
        ((List) topicsGateBuilder.b).add(topicsCountSource);
        ((List) topicsGateBuilder.b).add(topicsRateFlow);
        ((List) topicsGateBuilder.c).add(topicsRateSource);
        ((List) topicsGateBuilder.b).add(topicsWindowSource);
        this.topicsGateSource = topicsGateBuilder.c();
        // Read by w(), j() and adResultFlow, and is the first input of topicsPolicySource.
        this.topicsGateFlow = a5.c_2.b((wc2) topicsGateSource, 3);

        this.topicsPolicyFlow = new zg0(args);
        // Read by four providers built on scope (topicsRecordSource, topicsFinalSource,
        // renderPolicySource, policyListenerSource) and by t(), which passes its value to scope.b.
        this.topicsPolicySource = FlowUtils.b(new gi0(topicsGateFlow, dataStore, module.n, b0_2.B, topicsPolicyFlow, 0));

        this.topicsRecordSource = new eo0(scope, topicsPolicySource, 1);
        // Despite the shared name, this feeds topicsObserveSource, not topicsRecordSource.
        this.topicsRecordFlow = new io0(scope, module.h, config.e);
        this.topicsObserveFlow = new go0(scope);
        this.topicsObserveSource = FlowUtils.b(new gi0(topicsRecordFlow, module.h, module.J, topicsObserveFlow, config.l, 1));

        this.topicsActionFlow = new jo0(scope, topicsObserveSource, b0_2.B, 0);
        // Counts: E2, I2, logFlow, sessionSource, topicsSource plus topicsActionFlow make 6; F2,
        // G2 plus topicsRecordSource make 3.
        vo0 topicsResultBuilder = new vo0(6, 3);
        topicsResultBuilder.b(config.E2);
        topicsResultBuilder.a(config.F2);
        topicsResultBuilder.a(config.G2);
        topicsResultBuilder.b(config.I2);
        topicsResultBuilder.b(logFlow);
        topicsResultBuilder.b(sessionSource);
        topicsResultBuilder.b(topicsSource);
        ((List) topicsResultBuilder.c).add(topicsRecordSource);
        ((List) topicsResultBuilder.b).add(topicsActionFlow);
        this.topicsResultSource = topicsResultBuilder.c();
        // Read by topicsCursorSource, resultStoreFlow, adFlow, adResultFlow, w() and m().
        this.topicsResultFlow = FlowUtils.b(new ld0(topicsResultSource, 3));

        this.topicsErrorFlow = FlowUtils.b(new u20(topicsSetFlow, b0_2.B, topicsSetSource, 1));
        this.topicsErrorSource = c.b_2.i(logSourceFlow, module.p, 1);

        this.topicsRetryFlow = a5.j_2.b(module.n0, config.e, 2);
        this.topicsRetrySource = FlowUtils.b(new sa0(topicsRetryFlow, b0_2.B, 4));
        this.topicsDelayFlow = new m30(sessionFlow, b0_2.B, 2);
        // Counts: P2, Q2 plus three b-list adds make 5; R2, S2 plus topicsRetrySource make 3.
        vo0 topicsDelayBuilder = new vo0(5, 3);
        topicsDelayBuilder.b(config.P2);
        topicsDelayBuilder.b(config.Q2);
        topicsDelayBuilder.a(config.R2);
        topicsDelayBuilder.a(config.S2);
        ((List) topicsDelayBuilder.b).add(topicsErrorFlow);
        ((List) topicsDelayBuilder.b).add(topicsErrorSource);
        ((List) topicsDelayBuilder.c).add(topicsRetrySource);
        ((List) topicsDelayBuilder.b).add(topicsDelayFlow);
        this.topicsDelaySource = topicsDelayBuilder.c();
        // Read by adFlow, adResultFlow, w() and f().
        this.topicsTimeoutFlow = a5.c_2.b((wc2) topicsDelaySource, 2);
        this.topicsTimeoutSource = new sa0(sessionFlow, b0_2.B, 2);
        // Single-entry groups such as this one, quota, slot and host use vo0(1, 1): one config
        // member through a(...) and one provider in the b list.
        vo0 topicsLimitBuilder = new vo0(1, 1);
        topicsLimitBuilder.a(config.T2);
        ((List) topicsLimitBuilder.b).add(topicsTimeoutSource);
        this.topicsLimitSource = topicsLimitBuilder.c();
        // Read only by t(), as the last value given to og0.
        this.topicsLimitFlow = FlowUtils.b(new od0(topicsLimitSource, 4));

        this.topicsBudgetFlow = a5.j_2.b(dataStore, module.Z, 3);
        this.topicsBudgetSource = new rh0(topicsBudgetFlow, b0_2.B, 0);
        vo0 topicsQuotaBuilder = new vo0(1, 1);
        topicsQuotaBuilder.a(config.U2);
        ((List) topicsQuotaBuilder.b).add(topicsBudgetSource);
        this.topicsQuotaSource = topicsQuotaBuilder.c();
        this.topicsQuotaFlow = FlowUtils.b(new ld0(topicsQuotaSource, 4));
        this.topicsSlotFlow = FlowUtils.b(new dh0(logSourceFlow, module.p, 3));
        vo0 topicsSlotBuilder = new vo0(1, 1);
        topicsSlotBuilder.a(config.V2);
        ((List) topicsSlotBuilder.b).add(topicsSlotFlow);
        this.topicsSlotSource = topicsSlotBuilder.c();
        // Read by adFlow, adResultFlow and w().
        this.topicsBatchFlow = FlowUtils.b(new qc0(topicsSlotSource, 3));
        this.topicsBatchSource = FlowUtils.b(new zh0(intrinsics, signalsSource, 1));
        this.topicsQueueSource = new sh0(sessionFlow, b0_2.B, 0);
        this.topicsQueueFlow = new tf0(scope, topicsWindowFlow, 3);
        this.topicsPoolFlow = new ju0(scope, config.N, module.i, dataStore, config.e);
        // Counts: W2, Y2, Z2, d3_3 plus four b-list adds make 8; X2, a3, b3, c3 make 4.
        vo0 topicsPoolBuilder = new vo0(8, 4);
        topicsPoolBuilder.b(config.W2);
        topicsPoolBuilder.a(config.X2);
        topicsPoolBuilder.b(config.Y2);
        topicsPoolBuilder.b(config.Z2);
        topicsPoolBuilder.a(config.a3);
        topicsPoolBuilder.a(config.b3);
        topicsPoolBuilder.a(config.c3);
        topicsPoolBuilder.b(config.d3_3);
        ((List) topicsPoolBuilder.b).add(topicsBatchSource);
        ((List) topicsPoolBuilder.b).add(topicsQueueSource);
        ((List) topicsPoolBuilder.b).add(topicsQueueFlow);
        ((List) topicsPoolBuilder.b).add(topicsPoolFlow);
        this.topicsPoolSource = topicsPoolBuilder.c();
        // topicsCursorFlow comes from the pool group, while topicsCursorSource on the next line
        // comes from topicsResultFlow; t() reads both.
        this.topicsCursorFlow = FlowUtils.b(new hd0(topicsPoolSource, 3));
        this.topicsCursorSource = FlowUtils.b(new ad0(topicsResultFlow, 1));
        this.topicsTokenSource = new zh0(intrinsics, topicsCursorSource, 0);
        this.topicsTokenFlow = FlowUtils.b(new xd0(logSourceFlow, module.p, 2));
        this.topicsKeySource = FlowUtils.b(new pe0(userFlow, b0_2.B, storeFlow, 0));
        this.topicsKeyFlow = new oi0(scope, topicsWindowFlow, 1);
        // Counts: three b-list adds make 3; i3 plus topicsKeySource make 2.
        vo0 topicsValueBuilder = new vo0(3, 2);
        topicsValueBuilder.a(config.i3);
        ((List) topicsValueBuilder.b).add(topicsTokenSource);
        ((List) topicsValueBuilder.b).add(topicsTokenFlow);
        ((List) topicsValueBuilder.c).add(topicsKeySource);
        ((List) topicsValueBuilder.b).add(topicsKeyFlow);
        this.topicsValueSource = topicsValueBuilder.c();
        // Read by componentsPairFlow, adFlow, adResultFlow, w() and q().
        this.topicsValueFlow = FlowUtils.b(new pc0(topicsValueSource, 6));

        // Holds only config.j3, hence vo0(0, 1).
        vo0 topicsExtraBuilder = new vo0(0, 1);
        topicsExtraBuilder.a(config.j3);
        this.topicsExtraSource = topicsExtraBuilder.c();
        this.topicsExtraFlow = FlowUtils.b(new wn0(topicsExtraSource));

        this.topicsFinalFlow = FlowUtils.b(new pe0(topicsSetFlow, b0_2.B, topicsSetSource, 4));
        this.topicsFinalSource = new ua0(scope, topicsPolicySource, 3);
        // Holds no config member: topicsFinalFlow goes in the b list and topicsFinalSource in the
        // c list.
        vo0 topicsFinalSetBuilder = new vo0(1, 1);
        ((List) topicsFinalSetBuilder.b).add(topicsFinalFlow);
        ((List) topicsFinalSetBuilder.c).add(topicsFinalSource);
        this.topicsFinalSetSource = topicsFinalSetBuilder.c();
        this.topicsFinalSetFlow = a5.c_2.b((wc2) topicsFinalSetSource, 4);

        this.renderLogFlow = FlowUtils.b(new rh0(logSourceFlow, module.p, 1));
        this.renderSessionSource = new xd0(sessionFlow, b0_2.B, 1);
        this.renderPolicySource = new do0(scope, topicsPolicySource, 0);
        // Read three ways: renderStateSource and renderStateListener wrap it with scope, and t()
        // passes its value through co0.c.
        this.renderStateFlow = FlowUtils.b(new xd0(module.h, config.g_3, 12));
        this.renderStateSource = new eo0(scope, renderStateFlow, 0);
        // Counts: renderLogFlow, renderSessionSource and renderStateSource make 3; k3 plus
        // renderPolicySource make 2.
        vo0 renderSetBuilder = new vo0(3, 2);
        renderSetBuilder.a(config.k3);
        ((List) renderSetBuilder.b).add(renderLogFlow);
        ((List) renderSetBuilder.b).add(renderSessionSource);
        ((List) renderSetBuilder.c).add(renderPolicySource);
        ((List) renderSetBuilder.b).add(renderStateSource);
        this.renderSetSource = renderSetBuilder.c();
        // Held as built rather than through FlowUtils.b and passed to renderFlow as its first
        // input.
        this.renderSetFactory = new gj0(renderSetSource);
        this.renderTopicsFlow = FlowUtils.b(new pe0(topicsSetFlow, b0_2.B, topicsSetSource, 3));
        vo0 renderTopicsBuilder = new vo0(1, 0);
        ((List) renderTopicsBuilder.b).add(renderTopicsFlow);
        this.renderTopicsSource = renderTopicsBuilder.c();
        // Read by t(), w() and adResultFlow.
        this.renderFlow = FlowUtils.b(new xe0(renderSetFactory, renderTopicsSource, b0_2.B, module.n, 1));

        // A second layer over componentsFlow; its od0 wrapper goes into the c list of the
        // components set.
        this.componentsCacheFlow = FlowUtils.b(new pc0(componentsFlow, 7));
        this.componentsCacheSource = new od0(componentsCacheFlow, 6);
        this.renderStateListener = new fo0(scope, renderStateFlow, 0);
        vo0 componentsSetBuilder = new vo0(1, 1);
        ((List) componentsSetBuilder.c).add(componentsCacheSource);
        ((List) componentsSetBuilder.b).add(renderStateListener);
        this.componentsSetSource = componentsSetBuilder.c();
        this.componentsSetFlow = a5.c_2.b((wc2) componentsSetSource, 5);
        // Not wrapped by FlowUtils.b; s() reads it.
        this.componentsPairFlow = c.b_2.i(topicsValueFlow, componentsSetFlow, 3);

        this.resultStoreFlow = FlowUtils.b(new xd0(topicsResultFlow, dataStore, 4));
        this.resultStoreSource = new do0(scope, resultStoreFlow, 1);
        // vo0(1, 0): resultStoreSource alone, in the b list.
        vo0 resultSetBuilder = new vo0(1, 0);
        ((List) resultSetBuilder.b).add(resultStoreSource);
        this.resultSetSource = resultSetBuilder.c();
        this.resultSetFlow = FlowUtils.b(new od0(resultSetSource, 5));

        this.userSetFlow = FlowUtils.b(new oe0(userFlow, b0_2.B, storeFlow, 0));
        this.policyListenerSource = new fo0(scope, topicsPolicySource, 1);
        // vo0(0, 3): o3 plus userSetFlow and policyListenerSource, all on the a/c side.
        vo0 userSetBuilder = new vo0(0, 3);
        userSetBuilder.a(config.o3);
        ((List) userSetBuilder.c).add(userSetFlow);
        ((List) userSetBuilder.c).add(policyListenerSource);
        this.userSetSource = userSetBuilder.c();
        // Passed only to adFlow.
        this.contextSetFlow = FlowUtils.b(new me0(config.N, userSetSource, dataStore, 1));
        // poolFlow feeds lazyPoolFlow on the next line, and adFlow takes both.
        this.poolFlow = FlowUtils.b(new rf0(pool, config.N, module.i, dataStore, module.F0, 1));
        this.lazyPoolFlow = FlowUtils.b(new yh0(lazyCache, config.N, poolFlow, 0));

        this.hostSource = new ho0(scope, module.p, 1);
        vo0 hostSetBuilder = new vo0(1, 1);
        hostSetBuilder.a(config.p3);
        ((List) hostSetBuilder.b).add(hostSource);
        this.hostSetSource = hostSetBuilder.c();
        this.hostSetFlow = FlowUtils.b(new hd0(hostSetSource, 4));

        // Nineteen inputs drawn from across the graph; u() reads it.
        this.adFlow = FlowUtils.b(new ot0(topicsTimeoutFlow, topicsResultFlow, config.n3, topicsValueFlow, config.h3, module.p,
                contextSetFlow, userFlow, lazyPoolFlow, poolFlow, module.W, hostSetFlow, module.Y, module.Z, module.a0_3,
                module.o, topicsBatchFlow, eventFlow, consentSource));
        // Its eleven inputs are the same providers, in the same order, that w() reads and passes
        // to d51; this flow receives the providers themselves, while w() hands over their values.
        this.adResultFlow = FlowUtils.b(new rs0(topicsTimeoutFlow, topicsBatchFlow, topicsGateFlow, topicsResultFlow,
                topicsCursorFlow, renderFlow, config.h3, topicsExtraFlow, topicsValueFlow, resultSetFlow, topicsFinalSetFlow, 1));
    }

    /**
     * Assembles an at0 from fresh reads: an og0 context built from args, several providers and a
     * listener set, then the Android Context from config.N, the scope's two fields, an event
     * listener set, and further values from providers, config, module and args.
     */
    @Override
    public final at0 t() {
        bf1 serverResponse = (bf1) args.b;
        // Each value cast from args.b or args.c is passed to f80.n before it is used.
        f80.n(serverResponse);
        ue1 adConfig = (ue1) args.c;
        f80.n(adConfig);
        oj0 components = (oj0) componentsFlow.zzb();
        vj0 topicsCursor = (vj0) topicsCursorFlow.zzb();
        xd1 requestInfo = config.b.o;

        // args.c is read three times (adConfig, rendererConfig, finalConfig), each cast to ue1 and
        // passed to f80.n separately, so og0, vi0 and at0 each get it from its own read.
        ue1 rendererConfig = (ue1) args.c;
        f80.n(rendererConfig);
        String requestString = (String) args.d;
        v11 requestSignals = (v11) config.b0.zzb();
        we1 requestParams = args.a();
        String configValue = (String) config.h.zzb();
        // vi0 gathers the config read above, the string in args.d, the config.b0 value, args.a()
        // and the string from config.h.
        vi0 rendererInfo = new vi0(rendererConfig, requestString, requestSignals, requestParams, configValue);
        dl0 logSource = (dl0) logSourceFlow.zzb();

        // In both sq1 builders the number matches the calls made before v(): here one u(...) and
        // one t(...) make 2; the event builder below makes 3 with one u and two t.
        sq1 listenerSetBuilder = new sq1(2);
        listenerSetBuilder.u(config.b.g);
        uv0 eventListener = (uv0) config.n0.zzb();
        // Static dispatcher, paired in en0 with the listener read from config.n0.
        iu1 dispatcher = j50.a;
        f80.n(dispatcher);
        listenerSetBuilder.t(new en0(eventListener, dispatcher));
        xj0 rendererListeners = new xj0(listenerSetBuilder.v());

        cn0 topicsLimit = (cn0) topicsLimitFlow.zzb();

        og0 adContext = new og0(serverResponse, adConfig, components, topicsCursor, requestInfo, rendererInfo, logSource,
                rendererListeners, topicsLimit);
        Context context = (Context) config.N.zzb();
        yc2 policySource = this.topicsPolicySource;
        co0 scopeBase = this.scope;
        // scopeBase is this.scope typed as co0; its b and a fields go straight into at0 as its
        // third and fourth arguments.
        x80 scopeState = scopeBase.b;
        po0 scopeParams = scopeBase.a;
        sq1 eventSetBuilder = new sq1(3);
        fi0 policy = (fi0) policySource.zzb();
        // The policy value read above is passed to scope.b, and the returned set seeds the event
        // builder after f80.n.
        Set policyListeners = this.scope.b(policy);
        f80.n(policyListeners);
        eventSetBuilder.u(policyListeners);
        // The observe and render-state values are adapted through the static co0.d and co0.c
        // before being added as single entries.
        eventSetBuilder.t(co0.d((to0) topicsObserveSource.zzb()));
        eventSetBuilder.t(co0.c((xh1) renderStateFlow.zzb()));
        um0 eventListeners = new um0(eventSetBuilder.v());

        fj0 renderer = (fj0) renderFlow.zzb();
        dk0 configListener = (dk0) config.n3.zzb();
        ch0 cursorHandler = (ch0) topicsCursorSource.zzb();
        ue1 finalConfig = (ue1) args.c;
        f80.n(finalConfig);
        rk1 moduleState = (rk1) module.J0.zzb();
        df1 configState = (df1) config.y1.zzb();

        return new at0(adContext, context, scopeState, scopeParams, eventListeners, renderer, configListener, cursorHandler,
                finalConfig, moduleState, configState);
    }

    /**
     * Reads each of eleven providers now and passes the values, positionally, to d51; the set and
     * order match adResultFlow's inputs.
     */
    @Override
    public final d51 w() {
        return new d51(
                (xi0) topicsTimeoutFlow.zzb(),
                (in0) topicsBatchFlow.zzb(),
                (ij0) topicsGateFlow.zzb(),
                (sj0) topicsResultFlow.zzb(),
                (vj0) topicsCursorFlow.zzb(),
                (fj0) renderFlow.zzb(),
                (ll0) config.h3.zzb(),
                (vn0) topicsExtraFlow.zzb(),
                (kk0) topicsValueFlow.zzb(),
                (pn0) resultSetFlow.zzb(),
                (jl0) topicsFinalSetFlow.zzb()
        );
    }

    /**
     * Reads topicsTimeoutFlow on each call and casts it to xi0; the same provider gives the first
     * value w() passes to d51.
     */
    @Override
    public final xi0 f() {
        return (xi0) topicsTimeoutFlow.zzb();
    }

    /**
     * Reads topicsGateFlow, also the third value w() passes to d51.
     */
    @Override
    public final ij0 j() {
        return (ij0) topicsGateFlow.zzb();
    }

    /**
     * Reads componentsFlow, the same provider t() reads for og0.
     */
    @Override
    public final oj0 k() {
        return (oj0) componentsFlow.zzb();
    }

    /**
     * Reads topicsResultFlow, shared with w(), adFlow and adResultFlow.
     */
    @Override
    public final sj0 m() {
        return (sj0) topicsResultFlow.zzb();
    }

    /**
     * Reads topicsValueFlow, shared with w() and componentsPairFlow.
     */
    @Override
    public final kk0 q() {
        return (kk0) topicsValueFlow.zzb();
    }

    /**
     * Reads resultSetFlow, built from the single resultStoreSource entry.
     */
    @Override
    public final pn0 r() {
        return (pn0) resultSetFlow.zzb();
    }

    /**
     * The only accessor reading a provider that was passed through neither FlowUtils.b nor
     * a5.c_2.b.
     */
    @Override
    public final lo0 s() {
        return (lo0) componentsPairFlow.zzb();
    }

    /**
     * Reads adFlow, the nineteen-input provider.
     */
    @Override
    public final mt0 u() {
        return (mt0) adFlow.zzb();
    }

    /**
     * Reads adResultFlow, whose inputs match those w() reads.
     */
    @Override
    public final r41 v() {
        return (r41) adResultFlow.zzb();
    }
}
