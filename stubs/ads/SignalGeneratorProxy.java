// Stand-in for a Google Mobile Ads internal.
package ads;

import android.os.IBinder;

/**
 * Every method here is an empty body, so no call reaches a remote binder, unlike an AIDL proxy,
 * which sends each call through it.
 */
public class SignalGeneratorProxy implements SignalGenerator {
    public SignalGeneratorProxy(IBinder p0) {
    }

    public void configure(Object p0) {
    }

    public void generateSignals(Object p0, Object p1, Object p2) {
    }

    public void handleUris(Object p0, Object p1, Object p2) {
    }

    public void processUris(Object p0, Object p1, Object p2) {
    }

    public void releaseView(Object p0) {
    }

    public void setView(Object p0) {
    }

    public void transformUris(Object p0, Object p1, Object p2) {
    }

    public void updateUris(Object p0, Object p1, Object p2) {
    }
}
