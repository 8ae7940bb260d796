// Stand-in for a Google Mobile Ads interface.
package ads;

public interface AppOpenAdListener {
    void onAdFailedToLoad(Object p0);
}
