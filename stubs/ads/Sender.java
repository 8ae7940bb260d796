// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Sender extends NullProvider {
    public Sender(Object... deps) {
    }
}
