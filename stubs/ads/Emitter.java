// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Emitter extends NullProvider {
    public Emitter(Object... deps) {
    }
}
