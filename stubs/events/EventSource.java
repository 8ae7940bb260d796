// Stands in for a renamed library internal: the event source whose listener ui.listener.OwnerBinding is.
package events;

public final class EventSource {
    public interface Listener {
    }
}
