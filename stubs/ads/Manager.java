// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Manager extends NullProvider {
    public Manager(Object... deps) {
    }
}
