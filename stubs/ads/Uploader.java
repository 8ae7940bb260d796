// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Uploader extends NullProvider {
    public Uploader(Object... deps) {
    }
}
