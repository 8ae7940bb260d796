// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CustomRendererDispatcher extends NullProvider {
    public CustomRendererDispatcher(Object... deps) {
    }
}
