// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Link extends NullProvider {
    public Link(Object... deps) {
    }
}
