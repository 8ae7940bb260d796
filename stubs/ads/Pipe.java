// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Pipe extends NullProvider {
    public Pipe(Object... deps) {
    }
}
