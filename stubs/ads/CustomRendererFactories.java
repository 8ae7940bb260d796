// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CustomRendererFactories extends NullProvider {
    public CustomRendererFactories(Object... deps) {
    }
}
