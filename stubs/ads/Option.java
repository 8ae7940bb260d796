// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Option extends NullProvider {
    public Option(Object... deps) {
    }
}
