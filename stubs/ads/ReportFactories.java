// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ReportFactories extends NullProvider {
    public ReportFactories(Object... deps) {
    }
}
