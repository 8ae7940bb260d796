// Stand-in for a Google Mobile Ads internal.
package ads;

public class OverlayTask implements Runnable {
    public OverlayTask(Object p0, int p1) {
    }

    public void run() {
    }
}
