// Stand-in for a Google Mobile Ads internal.
package ads;

public class MediationStateFactory {
    public MediationStateFactory(Object p0, Object p1, Object p2, int p3) {
    }
}
