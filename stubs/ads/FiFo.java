// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FiFo extends NullProvider {
    public FiFo(Object p0) {
    }
}
