// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SdkInfoFactory extends NullProvider {
    public SdkInfoFactory(Object... deps) {
    }
}
