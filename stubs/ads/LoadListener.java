// Stand-in for a Google Mobile Ads interface.
package ads;

public interface LoadListener {
    void handleSuccess(Object p0);

    void release();
}
