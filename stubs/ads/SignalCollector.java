// Stand-in for a Google Mobile Ads interface.
package ads;

import future.SettableResult;

public interface SignalCollector {
    SettableResult collectSignals();

    int getSignalId();
}
