// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WriterFlow extends NullProvider {
    public WriterFlow(Object... deps) {
    }
}
