// Stands in for the ironSource-side controller (a renamed library internal) that tasks/ActionRunnable stops and refreshes; not the editor's skin-colour tool ui.listener.SessionController.
package tasks;

import java.util.TimerTask;

public class SessionController {
    public State owner = new State();

    public void refresh() {
    }

    public static class State {
        public TimerTask pendingTask = new TimerTask() {
            @Override
            public void run() {
            }
        };
        public boolean running;
    }
}
