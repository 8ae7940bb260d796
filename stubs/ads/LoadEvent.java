// Stand-in for a Google Mobile Ads interface.
package ads;

public interface LoadEvent {
    Object build();

    void setError(Object p0);

    void setResult(Object p0);

    void setSource(Object p0);

    void setSuccess(boolean p0);

    void setThrowable(Throwable p0);
}
