// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WriteFlow extends NullProvider {
    public WriteFlow(Object... deps) {
    }
}
