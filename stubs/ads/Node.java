// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Node extends NullProvider {
    public Node(Object... deps) {
    }
}
