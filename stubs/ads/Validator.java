// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Validator extends NullProvider {
    public Validator(Object... deps) {
    }
}
