// Stand-in for a Google Mobile Ads interface.
package ads;

public interface LoadTracer {
    void attach(Object p0);

    void finish();

    void setError(Object p0);

    void setResult(Object p0);

    void setSource(Object p0);
}
