// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SinkFactory extends NullProvider {
    public SinkFactory(Object p0) {
    }
}
