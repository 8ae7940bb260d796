// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ExecFlow extends NullProvider {
    public ExecFlow(Object... deps) {
    }
}
