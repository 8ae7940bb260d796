/*
 * Factory that builds one of two ad services from seven Flow suppliers, with kind choosing which:
 * 0 gives an AdSessionService and any other value an AdServiceImpl. The same supplier fields are
 * read as different types in each branch, so a caller has to order its suppliers for the kind it
 * passes; ServiceGraph2 passes kind 0. Both branches take the executor from the static
 * ExecutorHolder.executor, not from a supplier.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory3 implements Factory {
   /**
    * Only 0 is singled out; every other value falls to the default branch.
    */
   public final int kind;
   public final Flow contextSupplier;
   public final Flow configSupplier;
   public final Flow settingsSupplier;
   public final Flow sessionSupplier;
   public final Flow executorSupplier;
   public final Flow mediaSupplier;
   public final Flow schedulerSupplier;

   public ServiceFactory3(Flow contextSupplier, Flow configSupplier, Flow settingsSupplier, Flow sessionSupplier, Flow executorSupplier, Flow mediaSupplier, Flow schedulerSupplier, int kind) {
      this.kind = kind;
      this.contextSupplier = contextSupplier;
      this.configSupplier = configSupplier;
      this.settingsSupplier = settingsSupplier;
      this.sessionSupplier = sessionSupplier;
      this.executorSupplier = executorSupplier;
      this.mediaSupplier = mediaSupplier;
      this.schedulerSupplier = schedulerSupplier;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
         {
            // Kind 0 by position: contextSupplier must be an AppContextSource, configSupplier an
            // AdUtilSource, settingsSupplier yields Settings, sessionSupplier a SessionStore,
            // mediaSupplier an ExecutorType and schedulerSupplier a ScheduledExecutorService.
            Context context = ((AppContextSource)contextSupplier).getContext();
            zzg config = ((AdUtilSource)configSupplier).get();
            Settings settings = (Settings)settingsSupplier.get();
            SessionStore sessionStore = (SessionStore)sessionSupplier.get();
            ExecutorType executor = ExecutorHolder.executor;
            Checks.checkNotNull(executor);
            ExecutorType mediaExecutor = (ExecutorType)this.mediaSupplier.get();
            ScheduledExecutorService scheduler = (ScheduledExecutorService)schedulerSupplier.get();
            return new AdSessionService(context, config, settings, sessionStore, executor, mediaExecutor, scheduler);
         }
         // Here configSupplier must be a FormatSource and settingsSupplier a ResultSource,
         // executorSupplier yields the ScheduledExecutorService and schedulerSupplier the
         // EventInfo, so the field names do not match their use in this branch.
         default:
         {
            Context context = ((AppContextSource)contextSupplier).getContext();
            Format format = ((FormatSource)configSupplier).getFormat();
            Result result = ((ResultSource)settingsSupplier).get();
            ExecutorType executor = ExecutorHolder.executor;
            Checks.checkNotNull(executor);
            ScheduledExecutorService scheduler = (ScheduledExecutorService)executorSupplier.get();
            MediaType media = (MediaType)this.mediaSupplier.get();
            EventInfo eventInfo = (EventInfo)schedulerSupplier.get();
            // A new service object is built on every call to get.
            return new AdServiceImpl(context, format, result, executor, scheduler, media, eventInfo);
         }
      }
   }
}
