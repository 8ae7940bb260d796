// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextTaskFactory extends NullProvider {
    public ContextTaskFactory(Object... deps) {
    }
}
