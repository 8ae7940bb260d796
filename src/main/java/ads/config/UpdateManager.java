/*
 * Shows the update prompt from values saved in shared preferences, reports load failures, and
 * opens the store page for a package. ConfigLoader reads the listener field after a config load
 * and calls showUpdateDialog and handleError.
 */
package ads.config;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import body.shape.beauty.R;

import util.DialogUtil;
import util.PrefsUtil;

public class UpdateManager {

  public ErrorListener listener;

  public static void showUpdateDialog(final Activity activity, int version, final UpdateCallback callback) {
    // A prompt appears only when the stored u_id exceeds the running version; with nothing stored
    // it reads 0, so no prompt is shown. Example: u_id 15, version 12 and update_info 2 show the
    // forced dialog.
    if (activity.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE).getInt("u_id", 0) > version) {
      int updateInfo = activity.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE).getInt("update_info", 0);
      String des = PrefsUtil.getPref(activity,"des");
      String pkg = PrefsUtil.getPref(activity,"package");
      String icon = PrefsUtil.getPref(activity,"icon");
      String appName = PrefsUtil.getPref(activity,"app_name");
      String title = PrefsUtil.getPref(activity,"update_title");
      String button = PrefsUtil.getPref(activity,"update_button");
      String btnNo="Cancel";
      // A value of 1 is an optional update whose Cancel button reports to the callback, 2 offers
      // only the store link or Quit, and any other value counts as no update.
      if (updateInfo == 1) {

        DialogInterface.OnClickListener yesLis = new DialogActionClickListener(callback, activity, pkg);
        DialogInterface.OnClickListener noLis = new CallbackClickListener(callback, 0);
          DialogUtil.showDialog(activity, title, "Update app", appName, des, button, btnNo, false, icon, yesLis, noLis);
      } else if (updateInfo == 2) {
        DialogInterface.OnClickListener yesLis = new MarketLinkClickListener(activity, pkg);
        DialogInterface.OnClickListener noLis = new ExitListener(activity, 0);

          DialogUtil.showDialog(activity, title, "Update app", appName, des, button, "Quit", false, icon, yesLis, noLis);
      } else {
        callback.onNoUpdate();
      }
    } else {
      callback.onNoUpdate();
    }
  }


  public final void handleError(Context context, Throwable e) {
    if (e != null) {
      e.printStackTrace();
      Log.v("JvL", "onDownloadFailure Caused: " + e.getLocalizedMessage());
    }
    // Always reports a failed process with result 0, even when the throwable is null.
    AdConfigLoader.sendProcessResponse(context, false, 0);
  }


  public static void openStore(Context context, String appPackageName) {
    try {
      // The market scheme opens an installed store app. Without one, the Play Store web page is
      // tried, and if that also fails a toast is shown.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (ActivityNotFoundException anfe) {
      try {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
      } catch (Exception e) {
        Toast.makeText(context, context.getString(R.string.cannot_open_browser), Toast.LENGTH_LONG).show();
      }
    }
  }

  /**
   * An empty marker type; ConfigLoader casts the listener to ActivityWrapper.
   */
  public interface ErrorListener {
  }


}
