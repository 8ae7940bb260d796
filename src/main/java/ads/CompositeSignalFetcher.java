/*
 * Adds no behavior of its own: the constructor passes context, executor, config, logger source,
 * clock source, storage and cache unchanged to SignalFetcherBase, and the final class overrides
 * nothing.
 */
package ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CompositeSignalFetcher extends SignalFetcherBase {

    public CompositeSignalFetcher(Context context,
                                   Executor executor,
                                   SignalConfig signalConfig,
                                   LoggerSource loggerSource,
                                   ClockSource clockSource,
                                   Storage storage,
                                   Cache cache) {
        super(context, executor, signalConfig, loggerSource, clockSource, storage, cache);
    }
}
