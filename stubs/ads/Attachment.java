// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Attachment extends NullProvider {
    public Attachment(Object... deps) {
    }
}
