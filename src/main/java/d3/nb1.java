/*
 * Reports the code 47 and builds a ut1 over two futures, each made by du1.O(null), with j50.a and
 * an ii0 that holds both futures.
 */
package d3;

import com.google.android.gms.ads.internal.client.zzba;

public final class nb1 implements ha1 {

    public final iu1 executor;

    public nb1(
            z7.c0_2 component,
            iu1 executor,
            String resourceName
    ) {
        this.executor = executor;
    }

    @Override
    public final int zza() {
        return 47;
    }

    @Override
    public final n4.a_2 zzb() {
        n4.a_2 adInfoFuture = du1.O(null);
        if ((Boolean) zzba.zzc().a(al.Z4)) {
            adInfoFuture = du1.O(null);
        }
        n4.a_2 preloadFuture = du1.O(null);

        // oq1.n receives the two futures in the same order that ii0 takes them.
        return new ut1(
                oq1.n(new n4.a_2[]{adInfoFuture, preloadFuture}),
                true,
                j50.a,
                new ii0(adInfoFuture, preloadFuture)
        );
    }
}
