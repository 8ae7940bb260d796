// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class UploadFactories extends NullProvider {
    public UploadFactories(Object... deps) {
    }
}
