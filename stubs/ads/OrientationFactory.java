// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class OrientationFactory extends NullProvider {
    public OrientationFactory(Object p0) {
    }
}
