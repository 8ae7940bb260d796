// Stand-in for a Google Mobile Ads internal.
package ads;

import session.SessionSpec;

public abstract class BaseGraph {
    public abstract Session createSession(SessionSpec p0, SessionOptions p1, SessionCallbacks p2);

    public abstract GraphConfig getConfig();

    public abstract AdLoader getLoader();

    public abstract Renderer getRenderer();

    public abstract Reporter getReporter();

    public abstract Settings getSettings();
}
