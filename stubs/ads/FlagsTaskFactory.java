// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FlagsTaskFactory extends NullProvider {
    public FlagsTaskFactory(Object... deps) {
    }
}
