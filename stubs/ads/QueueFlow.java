// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class QueueFlow extends NullProvider {
    public QueueFlow(Object... deps) {
    }
}
