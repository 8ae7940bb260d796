// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Gate extends NullProvider {
    public Gate(Object... deps) {
    }
}
