// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ManagerSignalSource extends NullProvider {
    public ManagerSignalSource(Object... deps) {
    }
}
