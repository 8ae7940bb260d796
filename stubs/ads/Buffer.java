// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Buffer extends NullProvider {
    public Buffer(Object p0) {
    }
}
