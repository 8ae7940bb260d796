// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Usage extends NullProvider {
    public Usage(Object... deps) {
    }
}
