// Stand-in for okio's AsyncTimeout under its renamed name, with the renamed members the internals call.
package io.buffer;

import java.io.IOException;

import okio.Timeout;

public class c_2 extends Timeout {
    public void i() {
    }

    public void j(boolean p0) {
    }

    public boolean k() {
        return false;
    }

    public IOException l(IOException p0) {
        return null;
    }
}
