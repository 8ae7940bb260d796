// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DebugSetFactory extends NullProvider {
    public DebugSetFactory(Object p0) {
    }
}
