// Stand-in for a Google Mobile Ads internal.
package ads;

import android.content.Context;
import android.view.View;
import java.util.concurrent.Executor;

public class AdRequestHandlerImpl extends AdRequestHandler {
    public AdRequestHandlerImpl(Object p0, Context p1, Object p2, View p3, Object p4, Object p5, Object p6, Object p7, Object p8, Executor p9) {
    }
}
