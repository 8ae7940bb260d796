// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Planner extends NullProvider {
    public Planner(Object... deps) {
    }
}
