// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextAudioFactories extends NullProvider {
    public ContextAudioFactories(Object... deps) {
    }
}
