// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Origin extends NullProvider {
    public Origin(Object p0) {
    }
}
