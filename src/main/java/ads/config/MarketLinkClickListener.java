/*
 * Dialog button listener with two behaviours, chosen by which constructor built it. The
 * constructor taking an activity and a package sets mode 0, where a click opens the store for that
 * package through UpdateManager.openStore and then finishes the activity. The PhotoBaseActivity
 * constructor sets mode 1, where a click searches the store for the publisher named by the
 * store_full_name string. That search tries the market: link first, then the web search page, and
 * shows a toast when neither can be opened.
 */
package ads.config;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.bodyshape.activity.PhotoBaseActivity;

import body.shape.beauty.R;

public final class MarketLinkClickListener implements DialogInterface.OnClickListener {

    // 0: open the store page and finish the activity, 1: search the publisher in the store
    public final int mode;

    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any mode other than 0 takes the publisher-search branch.
        switch (mode) {
            case 0:
                UpdateManager.openStore(this.activity, this.packageName);
                // finish() runs right after openStore returns, on the same activity.
                this.activity.finish();
                return;
            default:
                String publisherName = this.activity.getString(R.string.store_full_name);
                try {
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + publisherName)));
                } catch (ActivityNotFoundException ex) {
                    // ActivityNotFoundException means no app handles market: links, so the web URL
                    // is tried next; any failure there ends in the toast.
                    try {
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/search?q=pub:" + publisherName)));
                    } catch (Exception ex1) {
                        Toast.makeText(this.activity, this.activity.getString(R.string.no_browser_app_error), Toast.LENGTH_LONG).show();
                    }
                }
                return;
        }
    }

    /**
     * packageName is passed to openStore unchanged.
     */
    public MarketLinkClickListener(Activity activity, String packageName) {
        this.mode = 0;
        this.activity = activity;
        this.packageName = packageName;
        this.photoBaseActivity = null;
    }

    public final String packageName;

    public MarketLinkClickListener(PhotoBaseActivity photoBaseActivity, Activity activity) {
        this.mode = 1;
        this.photoBaseActivity = photoBaseActivity;
        this.activity = activity;
        this.packageName = null;
    }

    public final PhotoBaseActivity photoBaseActivity;
}
