// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Input extends NullProvider {
    public Input(Object... deps) {
    }
}
