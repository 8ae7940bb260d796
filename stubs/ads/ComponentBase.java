// Stand-in for a Google Mobile Ads internal.
package ads;

public abstract class ComponentBase {
    public abstract ListSet createAdRequest();

    public abstract AppStateSnapshot createLoaderOptions();

    public abstract LoadedSession getAdInfo();

    public abstract AppState getAdSettings();
}
