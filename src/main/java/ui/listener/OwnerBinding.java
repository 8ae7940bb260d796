package ui.listener;

import events.EventSource;
import tasks.SessionController;

// Marker binding ce pastreaza referinta spre controller proprietar.
public final class OwnerBinding implements EventSource.Listener {
    /**
     * Final, so each binding stays tied to one controller for its whole lifetime.
     */
    public final SessionController owner;

    public OwnerBinding(SessionController owner) {
        this.owner = owner;
    }
}
