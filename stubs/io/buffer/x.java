// Stand-in for okio's Sink under its renamed name, with the renamed members the internals call.
package io.buffer;

import okio.Timeout;

public interface x {
    void close();

    Timeout e();

    void flush();

    void p(e_2 p0, long p1);
}
