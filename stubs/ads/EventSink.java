// Stand-in for a Google Mobile Ads interface.
package ads;

public interface EventSink {
    void onEvent(Object p0, int p1);
}
