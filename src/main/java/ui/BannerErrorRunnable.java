/*
 * Clears and hides a banner container when run on the UI thread; kind is stored but plays no part
 * in run.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Posted to the UI thread when a banner fails: the container is emptied and hidden. kind is the
 * caller's code (2 for IronSource).
 */
public class BannerErrorRunnable implements Runnable {
    public final ViewGroup container;
    public final int kind;

    public BannerErrorRunnable(ViewGroup container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        // With a null container, run does nothing.
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
