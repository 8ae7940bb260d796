/*
 * Collects a signal asynchronously. collectSignals starts from an already completed empty Bundle,
 * bounds it with a timeout run on the stored scheduler, and maps the Bundle to a BundleSignal on
 * the DEFAULT executor.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzba;

import future.SettableResult;
import signals.SignalSets;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalSource implements SignalCollector {
   public final ScheduledExecutorService scheduler;

   public SignalSource(SignalSets signalSets, ScheduledExecutorService scheduler, Context context) {
      this.scheduler = scheduler;
   }

   @Override
   public final int getSignalId() {
      return 49;
   }

   @Override
   public final SettableResult collectSignals() {
      SettableResult result = FutureUtils.immediate(new Bundle());
      AdFlag timeoutFlag = AdFlags.SIGNAL_TIMEOUT_MS;
      // The timeout, in milliseconds, is the Long read for AdFlags.SIGNAL_TIMEOUT_MS through
      // zzba.zzc().
      return FutureUtils.transform(FutureUtils.withTimeout(result, (Long) zzba.zzc().read(timeoutFlag), TimeUnit.MILLISECONDS, scheduler), (Mapper<Bundle, BundleSignal>) BundleSignal::new, AdExecutors.DEFAULT);
   }
}
