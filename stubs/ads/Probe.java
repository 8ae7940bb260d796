// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Probe extends NullProvider {
    public Probe(Object p0) {
    }
}
