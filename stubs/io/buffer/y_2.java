// Stand-in for okio's Source under its renamed name, with the renamed members the internals call.
package io.buffer;

import okio.Timeout;

public interface y_2 {
    void close();

    Timeout e();

    long s(e_2 p0, long p1);
}
