// Stand-in for okio's AsyncTimeout, with the members the internals call (okio's own keeps them package-private).
package io.buffer;

import java.io.IOException;

import okio.Timeout;

public class AsyncTimeout extends Timeout {
    public void enter() {
    }

    public void exit(boolean throwOnTimeout) {
    }

    /**
     * Always false here; okio's exit() returns true when the timeout fired.
     */
    public boolean exit() {
        return false;
    }

    public IOException newTimeoutException(IOException cause) {
        return null;
    }
}
