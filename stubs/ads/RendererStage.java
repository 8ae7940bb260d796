// Stand-in for a Google Mobile Ads internal.
package ads;

public class RendererStage {
    public static RendererStage RENDERER;
    public static RendererStage SIGNALS;
}
