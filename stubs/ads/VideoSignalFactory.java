// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class VideoSignalFactory extends NullProvider {
    public VideoSignalFactory(Object... deps) {
    }
}
