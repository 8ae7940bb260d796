// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class zg0 extends NullProvider {
    public zg0(Object p0) {
    }
}
