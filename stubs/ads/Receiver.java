// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Receiver extends NullProvider {
    public Receiver(Object p0) {
    }
}
