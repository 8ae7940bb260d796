// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class StateSource2 extends NullProvider {
    public StateSource2(Object p0) {
    }
}
