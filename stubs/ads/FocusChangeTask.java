// Stand-in for a Google Mobile Ads internal.
package ads;

public class FocusChangeTask implements Runnable {
    public FocusChangeTask(Object p0, int p1) {
    }

    public void run() {
    }
}
