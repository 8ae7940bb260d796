// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class QueueSignalFactory extends NullProvider {
    public QueueSignalFactory(Object... deps) {
    }
}
