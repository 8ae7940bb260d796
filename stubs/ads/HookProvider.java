// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class HookProvider extends NullProvider {
    public HookProvider(Object... deps) {
    }
}
