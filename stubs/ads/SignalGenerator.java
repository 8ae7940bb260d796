// Stand-in for a Google Mobile Ads interface.
package ads;

public interface SignalGenerator {
    void configure(Object p0);

    void generateSignals(Object p0, Object p1, Object p2);

    void handleUris(Object p0, Object p1, Object p2);

    void processUris(Object p0, Object p1, Object p2);

    void releaseView(Object p0);

    void setView(Object p0);

    void transformUris(Object p0, Object p1, Object p2);

    void updateUris(Object p0, Object p1, Object p2);
}
