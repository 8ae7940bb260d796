package ui.listener;

import events.EventSource;
import tasks.SessionController;

// Marker binding that keeps a reference to the owning controller.
public final class OwnerBinding implements EventSource.Listener {
    /**
     * Final, so each binding stays tied to one controller for its whole lifetime.
     */
    public final SessionController owner;

    public OwnerBinding(SessionController owner) {
        this.owner = owner;
    }
}
