// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Unit extends NullProvider {
    public Unit(Object p0) {
    }
}
