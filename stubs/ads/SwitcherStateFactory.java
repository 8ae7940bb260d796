// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SwitcherStateFactory extends NullProvider {
    public SwitcherStateFactory(Object p0) {
    }
}
