/*
 * Builds one mc0 from thirteen providers. Four are cast to concrete types (ma0, za0, oa0, rc0) and
 * read through a() or field a, and the rest are resolved with zzb. Values are passed to mc0 in
 * constructor order, except that the oa0 value is replaced by an en built from it.
 */
package d3;

import android.content.Context;

public final class nc0 implements qc2 {

    public final yc2 a;
    public final yc2 b;
    public final yc2 c;
    public final yc2 d;
    public final yc2 e;
    public final yc2 f;
    public final yc2 g;
    public final yc2 h;
    public final yc2 i;
    public final yc2 j;
    public final yc2 k;
    public final yc2 l;
    public final yc2 m;

    public nc0(
            yc2 context,
            yc2 client,
            yc2 settings,
            yc2 storage,
            yc2 device,
            yc2 network,
            yc2 identity,
            yc2 tracker,
            yc2 cookie,
            yc2 application,
            yc2 timer,
            yc2 session,
            yc2 logger
    ) {
        this.a = context;
        this.b = client;
        this.c = settings;
        this.d = storage;
        this.e = device;
        this.f = network;
        this.g = identity;
        this.h = tracker;
        this.i = cookie;
        this.j = application;
        this.k = timer;
        this.l = session;
        this.m = logger;
    }

    @Override
    public final Object zzb() {
        // Casting the provider objects themselves means the a, b, j and l arguments must really be
        // ma0, za0, oa0 and rc0. Any other type throws ClassCastException here.
        Context context = ((ma0) a).a();

        c50 client = ((za0) b).a();

        yt0 settings = (yt0) c.zzb();

        r11 storage = (r11) d.zzb();

        v51 device = (v51) e.zzb();

        mv0 network = (mv0) f.zzb();

        h30 identity = (h30) g.zzb();

        zt0 tracker = (zt0) h.zzb();

        cw0 cookie = (cw0) i.zzb();

        ja0 application = ((oa0) j).a;
        // Field b of the ja0 is cast to Context and wrapped in a new en on every call. That en,
        // not the ja0, goes to mc0 in tenth position.
        en clock = new en((Context) application.b);

        fi1 timer = (fi1) k.zzb();

        nf1 session = ((rc0) l).zzb();

        bl logger = (bl) m.zzb();

        return new mc0(context, client, settings, storage, device, network, identity, tracker, cookie, clock, timer, session, logger);
    }
}
