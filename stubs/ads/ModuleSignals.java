// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ModuleSignals extends NullProvider {
    public ModuleSignals(Object p0) {
    }
}
