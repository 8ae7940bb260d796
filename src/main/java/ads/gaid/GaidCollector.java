/*
 * Runnable that reads two strings through h_2 when a Context is set, reports each non-empty one to
 * the reporter under "gaid" or "lat", and finally calls set(false) on reporter.b whatever happened
 * before.
 */
package ads.gaid;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.b_2;
import com.ironsource.environment.h_2;

public final class GaidCollector implements Runnable {
    public Context context;
    public b_2 reporter;

    public GaidCollector(b_2 reporter, Context context) {
        this.reporter = reporter;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (this.context != null) {
                String rawGaid = h_2.C(this.context);
                if (!TextUtils.isEmpty(rawGaid)) {
                    this.reporter.b("gaid", rawGaid);
                }
                String rawLat = h_2.D(this.context);
                if (!TextUtils.isEmpty(rawLat)) {
                    // parseBoolean yields true only for "true", ignoring case, so a value such as
                    // "1" reports false.
                    this.reporter.b("lat", Boolean.parseBoolean(rawLat));
                }
            }
        } catch (Exception e) {
        }
        this.reporter.b.set(false);
    }
}
