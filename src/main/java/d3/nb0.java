/*
 * Wires one scoped graph of yc2 providers. The constructor takes a shared component, a parent
 * graph, a context source, a scope and a ve0, and builds a chain of providers, each from the
 * inputs or from providers made earlier. Many providers are wrapped by pc2.b, and several are
 * grouped through vo0 builders. The accessor methods call zzb on chosen providers each time they
 * run. q() also builds a ye0 by hand from provider results, fields of the context source and
 * values read from the parent graph.
 */
package d3;

import android.content.Context;

import java.util.Set;

public final class nb0 extends ue0 {
    /**
     * Shared component. The constructor reads many of its fields, and q() reads a0_3, o and i0
     * again on each call.
     */
    public final mb0 q;
    /**
     * Parent graph. The constructor captures many of its provider fields, and q(), o() and p()
     * read r.b, r.Z, r.g_3, r.l0, r.L and r.a3 when they are called.
     */
    public final pb0 r;
    /**
     * Created fresh for each nb0 and passed to u's tf0 and to both zh0 providers (G0 and N0), so
     * all three share this one instance.
     */
    public final z7.c0_2 b;
    /**
     * Context source. The constructor hands it to yg0, bh0, ah0 and zg0, and q() reads its b, c
     * and d fields and calls its a() method directly.
     */
    public final d2.g c_4;
    public final co0 d;
    public final ve0 f;
    /**
     * o and p are created fresh for each nb0. o is used only by n1, and p only by m1.
     */
    public final a.a_2 o;
    public final a1.a_2 p;
    /**
     * Every provider field from here on is final and assigned once in the constructor. Java's
     * definite-assignment rule rejects reading one by simple name before it is assigned, so each
     * may only use fields set above it.
     */
    public final yc2 s;
    public final yc2 t;
    public final yc2 u;
    public final yc2 v;
    public final yc2 w;
    public final yc2 x;
    public final yc2 y;
    public final yc2 z;
    public final yc2 A;
    public final yc2 B;
    public final yc2 C;
    public final yc2 D;
    public final yc2 E;
    public final yc2 F;
    public final yc2 G;
    public final yc2 H;
    public final yc2 I;
    public final yc2 J;
    public final yc2 K;
    public final yc2 L;
    public final yc2 M;
    public final yc2 N;
    public final yc2 O;
    public final yc2 P;
    public final yc2 Q;
    public final yc2 R;
    public final yc2 S;
    public final yc2 T;
    public final yc2 U;
    public final yc2 V;
    public final yc2 W;
    public final yc2 X;
    public final yc2 Y;
    public final yc2 Z;
    public final yc2 a0;
    public final yc2 b0;
    public final yc2 c0;
    public final yc2 d0;
    public final yc2 e0;
    public final yc2 f0;
    public final yc2 g0;
    public final yc2 h0;
    public final yc2 i0;
    public final yc2 j0;
    public final yc2 k0;
    public final yc2 l0;
    public final yc2 m0;
    public final yc2 n0;
    public final yc2 o0;
    public final yc2 p0;
    public final yc2 q0;
    public final yc2 r0;
    public final yc2 s0;
    public final yc2 t0;
    public final yc2 u0;
    public final yc2 v0;
    public final yc2 w0;
    public final yc2 x0;
    public final yc2 y0;
    public final yc2 z0;
    public final yc2 A0;
    public final yc2 B0;
    public final yc2 C0;
    public final yc2 D0;
    public final yc2 E0;
    public final yc2 F0;
    public final yc2 G0;
    public final yc2 H0;
    public final yc2 I0;
    public final yc2 J0;
    public final yc2 K0;
    public final yc2 L0;
    public final yc2 M0;
    public final yc2 N0;
    public final yc2 O0;
    public final yc2 P0;
    public final yc2 Q0;
    public final yc2 R0;
    public final yc2 S0;
    public final yc2 T0;
    public final yc2 U0;
    public final yc2 V0;
    public final yc2 W0;
    public final yc2 X0;
    public final yc2 Y0;
    public final yc2 Z0;
    public final yc2 a1;
    public final yc2 b1;
    public final yc2 c1;
    public final yc2 d1;
    public final yc2 e1;
    public final yc2 f1;
    public final yc2 g1;
    public final yc2 h1;
    public final yc2 i1;
    public final yc2 j1;
    public final yc2 k1;
    public final yc2 l1;
    public final yc2 m1;
    public final yc2 n1;
    public final yc2 o1;
    public final yc2 p1;
    public final yc2 q1;
    public final yc2 r1;
    public final yc2 s1;
    public final yc2 t1;
    public final yc2 u1;
    public final yc2 v1;
    public final yc2 w1;
    public final yc2 x1;

    /**
     * Builds the providers in dependency order, so moving a line above a field it reads will not
     * compile. The current values of the fields of singletonProvider and graph are captured here,
     * so they must already be populated.
     */
    public nb0(mb0 singletonProvider,
               pb0 graph,
               d2.g contextFlow,
               co0 scope,
               ve0 entryPoint) {
        this.q = singletonProvider;
        this.r = graph;
        this.b = new z7.c0_2();
        this.c_4 = contextFlow;
        this.d = scope;
        this.f = entryPoint;
        this.o = new a.a_2();
        this.p = new a1.a_2();
        // s is stored without pc2.b. It is passed to many providers below, among them t, w, L, O,
        // S, T, c0, h0, J0, l1 and m1.
        this.s = new yg0(contextFlow);
        this.t = pc2.b(new pe0(graph.L, s, singletonProvider.D0, 5));
        this.u = pc2.b(new tf0(b, t, 2));
        this.v = pc2.b(new pc0(singletonProvider.E0, 3));
        this.w = pc2.b(new od0(s, 1));
        this.x = pc2.b(new me0(singletonProvider.i, w, z7.c0_2.N, 0));
        this.y = pc2.b(new sa0(singletonProvider.h, x, 1));
        this.z = pc2.b(new w20(x, v, h4.e_2.t, 1));
        this.A = pc2.b(new ke0(v, y, singletonProvider.p, z, singletonProvider.r, 0));
        this.B = pc2.b(new ne0(A, b0_2.B, w, 0));
        // The two vo0 counts match the calls that follow: the first is the number of b calls and
        // the second the number of a calls. Here that is one b (u) and three a (x2, y2, B), and
        // every group below keeps the same pattern. Update both counts when adding or removing an
        // entry.
        vo0 builder = new vo0(1, 3);
        builder.a(graph.x2);
        builder.a(graph.y2);
        builder.b(u);
        builder.a(B);
        this.C = builder.c();
        this.D = pc2.b(new pc0(C, 5));
        this.E = pc2.b(z7.c0_2.P);
        this.F = pc2.b(new sa0(E, singletonProvider.p, 3));
        this.G = new bh0(contextFlow);
        this.H = new ah0(contextFlow);
        this.I = pc2.b(new pc0(singletonProvider.h, 8));
        this.J = pc2.b(hl.u);
        this.K = pc2.b(new vd0(
                singletonProvider.h,
                singletonProvider.l0,
                I,
                J,
                b0_2.B,
                singletonProvider.m0,
                singletonProvider.n,
                0
        ));
        this.L = pc2.b(new ta1(
                singletonProvider.Y,
                singletonProvider.Z,
                s,
                H,
                K,
                graph.f,
                1
        ));
        this.M = new ya0(scope, 4);
        this.N = new ko0(scope);
        // O takes fifteen inputs, including G, s, L, M and N. P, a0, t0, w0, H0 and Z0 reuse it,
        // so it has to stay after the first five and before the other six.
        this.O = pc2.b(new de0(
                singletonProvider.h,
                b0_2.B,
                singletonProvider.p,
                singletonProvider.n,
                G,
                s,
                graph.x1,
                L,
                M,
                N,
                singletonProvider.W,
                graph.C1,
                singletonProvider.w0,
                graph.f,
                graph.C2
        ));
        this.P = new dh0(O, b0_2.B, 1);
        this.Q = pc2.b(new xd0(s, singletonProvider.j0, 0));
        this.R = new rh0(Q, b0_2.B, 2);
        this.S = pc2.b(new ws0(
                singletonProvider.h,
                singletonProvider.v0,
                singletonProvider.a0_3,
                G,
                s,
                singletonProvider.Y,
                1
        ));
        this.T = pc2.b(new uz0(
                singletonProvider.h,
                singletonProvider.v0,
                G,
                s,
                singletonProvider.Y,
                singletonProvider.o,
                graph.k
        ));
        this.U = pc2.b(new w20(S, b0_2.B, T, 2));
        this.V = pc2.b(new m30(E, singletonProvider.p, 3));
        this.W = c.b_2.i(E, singletonProvider.p, 2);
        // The builder variable is reused. Each group's c() result is stored before a new vo0
        // replaces it, so a call placed after the reassignment joins the next group instead.
        builder = new vo0(1, 1);
        builder.a(graph.H2);
        builder.b(W);
        this.X = builder.c();
        this.Y = pc2.b(new sa0(X, s, 5));
        this.Z = new m30(Y, b0_2.B, 1);
        this.a0 = new ab0(O, b0_2.B, 1);
        this.b0 = pc2.b(new le0(A, b0_2.B, w, 0));
        this.c0 = pc2.b(new ro0(
                singletonProvider.h,
                N,
                s,
                singletonProvider.i,
                lb.c,
                0
        ));
        this.d0 = new ho0(scope, c0, 0);
        builder = new vo0(7, 3);
        builder.b(graph.D2);
        builder.b(graph.E2);
        builder.a(graph.F2);
        builder.a(graph.G2);
        builder.b(U);
        builder.b(V);
        builder.b(Z);
        builder.b(a0);
        builder.a(b0);
        builder.b(d0);
        this.e0 = builder.c();
        // e0 is cast to wc2 for a5.c_2.b, so the vo0 result must be a wc2 or the cast throws
        // ClassCastException. u0, W0 and v1 are cast the same way. The resulting f0 is what j()
        // returns, and it also feeds h0, o() and p().
        this.f0 = a5.c_2.b((wc2) e0, 3);
        this.g0 = new zg0(contextFlow);
        this.h0 = pc2.b(new gi0(
                f0,
                s,
                singletonProvider.n,
                b0_2.B,
                g0,
                0
        ));
        this.i0 = new eo0(scope, h0, 1);
        this.j0 = new io0(scope, singletonProvider.h, graph.e);
        this.k0 = new go0(scope);
        this.l0 = pc2.b(new gi0(
                j0,
                singletonProvider.h,
                singletonProvider.J,
                k0,
                lb.c,
                1
        ));
        this.m0 = new jo0(scope, l0, b0_2.B, 0);
        builder = new vo0(5, 3);
        builder.b(graph.z2);
        builder.a(graph.A2);
        builder.a(graph.B2);
        builder.b(F);
        builder.b(P);
        builder.b(R);
        builder.a(i0);
        builder.b(m0);
        this.n0 = builder.c();
        this.o0 = pc2.b(new ld0(n0, 3));
        this.p0 = pc2.b(new u20(S, b0_2.B, T, 1));
        this.q0 = c.b_2.i(E, singletonProvider.p, 1);
        this.r0 = a5.j_2.b(singletonProvider.n0, graph.e, 2);
        this.s0 = pc2.b(new sa0(r0, b0_2.B, 4));
        this.t0 = new m30(O, b0_2.B, 2);
        builder = new vo0(5, 3);
        builder.b(graph.I2);
        builder.b(graph.J2);
        builder.a(graph.K2);
        builder.a(graph.L2);
        builder.b(p0);
        builder.b(q0);
        builder.a(s0);
        builder.b(t0);
        this.u0 = builder.c();
        this.v0 = a5.c_2.b((wc2) u0, 2);
        this.w0 = new sa0(O, b0_2.B, 2);
        builder = new vo0(1, 1);
        builder.a(graph.M2);
        builder.b(w0);
        this.x0 = builder.c();
        this.y0 = pc2.b(new od0(x0, 4));
        this.z0 = a5.j_2.b(s, singletonProvider.Z, 3);
        this.A0 = new rh0(z0, b0_2.B, 0);
        builder = new vo0(1, 1);
        builder.a(graph.N2);
        builder.b(A0);
        this.B0 = builder.c();
        this.C0 = pc2.b(new ld0(B0, 4));
        this.D0 = pc2.b(new dh0(E, singletonProvider.p, 3));
        builder = new vo0(1, 1);
        builder.a(graph.O2);
        builder.b(D0);
        this.E0 = builder.c();
        this.F0 = pc2.b(new qc0(E0, 3));
        this.G0 = pc2.b(new zh0(b, t, 1));
        this.H0 = new sh0(O, b0_2.B, 0);
        this.I0 = new tf0(scope, c0, 3);
        this.J0 = new ju0(
                scope,
                graph.L,
                singletonProvider.i,
                s,
                graph.e
        );
        // This group has eight b entries: graph P2, R2, S2 and W2, plus local G0, H0, I0 and J0.
        // It has four a entries, all graph fields. The result feeds L0, which q(), o() and p()
        // resolve.
        builder = new vo0(8, 4);
        builder.b(graph.P2);
        builder.a(graph.Q2);
        builder.b(graph.R2);
        builder.b(graph.S2);
        builder.a(graph.T2);
        builder.a(graph.U2);
        builder.a(graph.V2);
        builder.b(graph.W2);
        builder.b(G0);
        builder.b(H0);
        builder.b(I0);
        builder.b(J0);
        this.K0 = builder.c();
        this.L0 = pc2.b(new hd0(K0, 3));
        this.M0 = pc2.b(new ad0(o0, 1));
        this.N0 = new zh0(b, M0, 0);
        this.O0 = pc2.b(new xd0(E, singletonProvider.p, 2));
        this.P0 = new oi0(scope, c0, 1);
        builder = new vo0(3, 1);
        builder.a(graph.b3);
        builder.b(N0);
        builder.b(O0);
        builder.b(P0);
        this.Q0 = builder.c();
        this.R0 = pc2.b(new pc0(Q0, 6));
        builder = new vo0(0, 1);
        builder.a(graph.c3);
        this.S0 = builder.c();
        this.T0 = pc2.b(new wn0(S0));
        this.U0 = pc2.b(new pe0(S, b0_2.B, T, 4));
        this.V0 = new ua0(scope, h0, 3);
        builder = new vo0(1, 1);
        builder.b(U0);
        builder.a(V0);
        this.W0 = builder.c();
        this.X0 = a5.c_2.b((wc2) W0, 4);
        this.Y0 = pc2.b(new rh0(E, singletonProvider.p, 1));
        this.Z0 = new xd0(O, b0_2.B, 1);
        this.a1 = new do0(scope, h0, 0);
        this.b1 = pc2.b(new xd0(singletonProvider.h, graph.f, 12));
        this.c1 = new eo0(scope, b1, 0);
        builder = new vo0(3, 2);
        builder.a(graph.d3_3);
        builder.b(Y0);
        builder.b(Z0);
        builder.a(a1);
        builder.b(c1);
        this.d1 = builder.c();
        this.e1 = new gj0(d1);
        this.f1 = pc2.b(new pe0(S, b0_2.B, T, 3));
        builder = new vo0(1, 0);
        builder.b(f1);
        this.g1 = builder.c();
        this.h1 = pc2.b(new xe0(
                e1,
                g1,
                b0_2.B,
                singletonProvider.n,
                1
        ));
        this.i1 = pc2.b(new oe0(A, b0_2.B, w, 0));
        this.j1 = new fo0(scope, h0, 1);
        builder = new vo0(0, 3);
        builder.a(graph.h3);
        builder.a(i1);
        builder.a(j1);
        this.k1 = builder.c();
        this.l1 = pc2.b(new me0(graph.L, k1, s, 1));
        this.m1 = pc2.b(new rf0(p, graph.L, singletonProvider.i, s, singletonProvider.F0, 1));
        this.n1 = pc2.b(new yh0(o, graph.L, m1, 0));
        this.o1 = new ho0(scope, singletonProvider.p, 1);
        builder = new vo0(1, 1);
        builder.a(graph.i3);
        builder.b(o1);
        this.p1 = builder.c();
        this.q1 = pc2.b(new hd0(p1, 4));
        // r1 takes nineteen inputs, mixing local providers (v0, o0, R0, l1, A, n1, m1, q1, F0, K,
        // J) with graph and component fields. s() returns its value.
        this.r1 = pc2.b(new ot0(
                v0,
                o0,
                graph.g3,
                R0,
                graph.a3,
                singletonProvider.p,
                l1,
                A,
                n1,
                m1,
                singletonProvider.W,
                q1,
                singletonProvider.Y,
                singletonProvider.Z,
                singletonProvider.a0_3,
                singletonProvider.o,
                F0,
                K,
                J
        ));
        this.s1 = pc2.b(new pc0(D, 7));
        this.t1 = new od0(s1, 6);
        this.u1 = new fo0(scope, b1, 0);
        builder = new vo0(1, 1);
        builder.a(t1);
        builder.b(u1);
        this.v1 = builder.c();
        this.w1 = a5.c_2.b((wc2) v1, 5);
        // x1 combines R0 with w1. w1 comes from v1, which groups t1 (built on s1 and therefore on
        // D) with u1 (built on b1). r() returns x1's value.
        this.x1 = c.b_2.i(R0, w1, 3);
    }

    @Override
    public final lo0 r() {
        return (lo0) x1.zzb();
    }

    /**
     * Resolves f0, the same provider that o() and p() pass as their third argument.
     */
    @Override
    public final ij0 j() {
        return (ij0) f0.zzb();
    }

    /**
     * Builds a ye0 by hand instead of through a provider. On every call it resolves an og0 core, a
     * ja0, a um0 and further pieces, then passes nine values in the order the ye0 constructor
     * takes them.
     */
    @Override
    public final ye0 q() {
        bf1 owner = (bf1) c_4.b;
        // Each value taken from the context source goes through f80.n before use. c_4.b and c_4.c
        // are each read twice, and each read is passed to f80.n separately.
        f80.n(owner);
        ue1 target = (ue1) c_4.c;
        f80.n(target);
        oj0 listeners = (oj0) D.zzb();
        vj0 handlers = (vj0) L0.zzb();
        xd1 parent = r.b.o;
        ue1 signalTarget = (ue1) c_4.c;
        f80.n(signalTarget);
        String label = (String) c_4.d;
        v11 source = (v11) r.Z.zzb();
        we1 built = c_4.a();
        String tag = (String) r.g_3.zzb();
        vi0 signals = new vi0(signalTarget, label, source, built, tag);
        dl0 shared = (dl0) E.zzb();
        // The sq1 argument matches the entries added next: one u call with r.b.g and one t call
        // with an en0 that pairs r.l0's value with j50.a. v() turns these into the tq1 that xj0
        // wraps.
        sq1 builder = new sq1(2);
        builder.u(r.b.g);
        uv0 watcher = (uv0) r.l0.zzb();
        iu1 executor = j50.a;
        f80.n(executor);
        builder.t(new en0(watcher, executor));
        tq1 entries = builder.v();
        xj0 wrapper = new xj0(entries);
        cn0 extras = (cn0) y0.zzb();
        og0 core = new og0(owner, target, listeners, handlers, parent, signals, shared, wrapper, extras);
        Context context = (Context) r.L.zzb();
        mb0 component = this.q;
        ve0 module = this.f;
        x80 holder = d.b;
        int mode = module.a;
        lu0 store = (lu0) component.a0_3.zzb();
        bf1 ownerAgain = (bf1) c_4.b;
        f80.n(ownerAgain);
        oh1 handler = (oh1) component.o.zzb();
        ja0 bundle = new ja0(store, ownerAgain, handler);
        // d.b is read as a field for holder above, while d.b(element) below is a method call on
        // the same scope object.
        po0 options = d.a;
        // Three entries for sq1(3). The first is the Set that d.b returns for h0's value, checked
        // by f80.n and added with u. The other two are single entries from co0.d over l0's value
        // and co0.c over b1's value.
        sq1 secondBuilder = new sq1(3);
        fi0 element = (fi0) h0.zzb();
        Set scoped = d.b(element);
        f80.n(scoped);
        secondBuilder.u(scoped);
        secondBuilder.t(co0.d((to0) l0.zzb()));
        secondBuilder.t(co0.c((xh1) b1.zzb()));
        tq1 secondEntries = secondBuilder.v();
        um0 collection = new um0(secondEntries);
        fj0 handlerSet = (fj0) h1.zzb();
        // settings is field c of the j40 that component.i0 resolves to on this call.
        n40 settings = ((j40) component.i0.zzb()).c;
        return new ye0(core, context, holder, mode, bundle, options, collection, handlerSet, settings);
    }

    /**
     * Resolves D, the same provider q() reads for its listeners.
     */
    @Override
    public final oj0 k() {
        return (oj0) D.zzb();
    }

    @Override
    public final mt0 s() {
        return (mt0) r1.zzb();
    }

    /**
     * Resolves the same ten providers in the same order as p() and wraps them in an e51. Every
     * call resolves them again through zzb.
     */
    @Override
    public final e51 o() {
        return new e51(
                (xi0) v0.zzb(),
                (in0) F0.zzb(),
                (ij0) f0.zzb(),
                (sj0) o0.zzb(),
                (vj0) L0.zzb(),
                (ll0) r.a3.zzb(),
                (kk0) R0.zzb(),
                (vn0) T0.zzb(),
                (jl0) X0.zzb(),
                (fj0) h1.zzb()
        );
    }

    /**
     * Takes the same ten inputs as o(), in the same order, but wraps them in an i51.
     */
    @Override
    public final i51 p() {
        return new i51(
                (xi0) v0.zzb(),
                (in0) F0.zzb(),
                (ij0) f0.zzb(),
                (sj0) o0.zzb(),
                (vj0) L0.zzb(),
                (ll0) r.a3.zzb(),
                (kk0) R0.zzb(),
                (vn0) T0.zzb(),
                (jl0) X0.zzb(),
                (fj0) h1.zzb()
        );
    }
}
