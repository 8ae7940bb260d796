// Stand-in for a Google Mobile Ads interface.
package ads;

public interface AdWebView {
    void beforePause();

    void onPause();

    void reset();
}
