// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ReporterFactory extends NullProvider {
    public ReporterFactory(Object... deps) {
    }
}
