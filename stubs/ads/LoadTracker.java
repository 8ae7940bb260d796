// Stand-in for a Google Mobile Ads internal.
package ads;

public class LoadTracker {
    public Clock clock;
    public Object duration;
    public Object finished;
    public Listener listener;
    public long startTime;

    public void release(Object p0) {
    }
}
