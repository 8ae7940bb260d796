// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ScriptFactory extends NullProvider {
    public ScriptFactory(Object... deps) {
    }
}
