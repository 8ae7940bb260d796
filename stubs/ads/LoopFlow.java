// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class LoopFlow extends NullProvider {
    public LoopFlow(Object p0) {
    }
}
