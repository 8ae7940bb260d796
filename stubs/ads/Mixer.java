// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Mixer extends NullProvider {
    public Mixer(Object... deps) {
    }
}
