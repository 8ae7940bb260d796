// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ListenerTaskFactory extends NullProvider {
    public ListenerTaskFactory(Object... deps) {
    }
}
