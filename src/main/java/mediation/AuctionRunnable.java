/*
 * Runnable that calls loader.l with 83500 and no data, then logs the auction's j() value at
 * verbose level. It then calls loader.l with 83510 and that value under the key ext1. Finally it
 * calls the loader's r.a with the application context, the auction and the loader itself.
 */
package mediation;

import android.content.Context;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.demandOnly.d_2;
import com.ironsource.mediationsdk.k_2;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AuctionRunnable implements Runnable {
    public k_2 auction;
    public d_2 loader;

    public AuctionRunnable(d_2 loader, k_2 auction) {
        this.loader = loader;
        this.auction = auction;
    }

    @Override
    public final void run() {
        this.loader.l(83500, null);
        IronLog logger = IronLog.INTERNAL;
        StringBuilder message = new StringBuilder();
        message.append("auction waterfallString = ");
        message.append(this.auction.j());
        logger.verbose(message.toString());
        Object[][] eventData = new Object[][]{new Object[]{"ext1", this.auction.j()}};
        this.loader.l(83510, eventData);
        Context context = ContextProvider.getInstance().getApplicationContext();
        this.loader.r.a(context, this.auction, this.loader);
    }
}
