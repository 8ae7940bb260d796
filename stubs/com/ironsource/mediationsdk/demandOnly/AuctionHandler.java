// Stand-in for an ironSource interface.
package com.ironsource.mediationsdk.demandOnly;

import android.content.Context;

public interface AuctionHandler {
    void a(Context p0, Object p1, Object p2);
}
