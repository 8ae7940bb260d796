/*
 * TimerTask that, when its Timer fires, logs the loader's i() value and passes loader.m an
 * IronSourceError with code 608 and the message load timed out. It runs on the Timer's own
 * background thread, not the main thread.
 */
package mediation;

import com.ironsource.mediationsdk.demandOnly.d_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {

    public d_2 loader;

    public LoadTimeoutTask(d_2 loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        IronLog logger = IronLog.INTERNAL;
        StringBuilder message = new StringBuilder();
        message.append("load timed out state=");
        message.append(this.loader.i());
        logger.verbose(message.toString());
        IronSourceError error = new IronSourceError(608, "load timed out");
        this.loader.m(error);
    }
}
