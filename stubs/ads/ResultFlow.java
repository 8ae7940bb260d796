// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ResultFlow extends NullProvider {
    public ResultFlow(Object... deps) {
    }
}
