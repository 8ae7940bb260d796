// Stand-in for a Google Mobile Ads internal.
package ads;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(Object p0, Object p1, int p2) {
    }

    public void run() {
    }
}
