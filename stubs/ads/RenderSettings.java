// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RenderSettings extends NullProvider {
    public RenderSettings(Object p0) {
    }
}
