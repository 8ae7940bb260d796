/*
 * Checks its two arguments and always returns false. A null context or throwable throws inside the
 * try, is caught and logged as an error, and still yields false.
 */
package common;

import android.content.Context;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class CrashUtils {
  @ResultIgnorabilityUnspecified
  public static boolean reportToDropBox(Context context, Throwable throwable) {
    try {
      if (context == null) {
        throw new NullPointerException("null reference");
      }
      if (throwable == null) {
        throw new NullPointerException("null reference");
      }
      return false;
    } catch (Exception e) {
      Log.e("CrashUtils", "Error adding exception to DropBox!", e);
      return false;
    }
  }
}
