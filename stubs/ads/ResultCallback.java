// Stand-in for a Google Mobile Ads interface.
package ads;

public interface ResultCallback {
    default void onError(Throwable p0) {
    }

    default void onFailure(Throwable p0) {
    }

    void onSuccess(Object p0);
}
