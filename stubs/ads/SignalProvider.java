// Stand-in for a Google Mobile Ads interface.
package ads;

import concurrent.SettableResult;

public interface SignalProvider {
    SettableResult createFuture();

    int getRequiredVersion();
}
