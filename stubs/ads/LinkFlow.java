// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class LinkFlow extends NullProvider {
    public LinkFlow(Object... deps) {
    }
}
