// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Sizer extends NullProvider {
    public Sizer(Object p0) {
    }
}
