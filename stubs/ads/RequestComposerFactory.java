// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RequestComposerFactory extends NullProvider {
    public RequestComposerFactory(Object... deps) {
    }
}
