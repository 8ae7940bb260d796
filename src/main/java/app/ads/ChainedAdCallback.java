/*
 * Acts as its own NativeAdCallback while trying networks in order. Successes pass straight
 * through. Each failure advances index and asks AdLoader.loadNative for the next network, with
 * this same object as listener. The container, layout and action flag are stored only to pass
 * along unchanged. One instance serves one slot, since index is never reset.
 */
package app.ads;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Walks the config's network list for one native slot: an ad goes to the target, a failure loads
 * the next network, and the target hears of the failure only when the list is used up. The first
 * network (index 0) is loaded by the caller.
 */
public class ChainedAdCallback implements NativeAdCallback {
    public final NativeAdCallback target;
    public final List<String> networks;
    public final FragmentActivity activity;
    public final FrameLayout container;
    public final int nativeLayoutId;
    public final boolean showAction;
    public int index = 0;

    public ChainedAdCallback(NativeAdCallback target, List<String> networks, FragmentActivity activity,
                             FrameLayout container, int nativeLayoutId, boolean showAction) {
        this.target = target;
        this.networks = networks;
        this.activity = activity;
        this.container = container;
        this.nativeLayoutId = nativeLayoutId;
        this.showAction = showAction;
    }

    @Override
    public void onAdReceived(Object nativeAd) {
        target.onAdReceived(nativeAd);
    }

    @Override
    public void onAdLoadFailed() {
        // Index grows before the bounds test. With networks [am, fb], a failure at 0 loads fb at
        // 1; a failure there gives 2, which equals the size, so the target is told.
        index++;
        if (index < networks.size()) {
            AdLoader.loadNative(activity, networks.get(index), container, nativeLayoutId, showAction, this);
        } else {
            target.onAdLoadFailed();
        }
    }
}
