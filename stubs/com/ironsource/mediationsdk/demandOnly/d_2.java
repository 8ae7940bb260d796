// Stand-in for an ironSource internal.
package com.ironsource.mediationsdk.demandOnly;

public class d_2 {
    public AuctionHandler r;

    public Object i() {
        return null;
    }

    public void l(int p0, Object p1) {
    }

    public void m(Object p0) {
    }
}
