// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Launcher extends NullProvider {
    public Launcher(Object... deps) {
    }
}
