// Stand-in for okio's Source over the io.buffer Buffer, with the members the internals call.
package io.buffer;

import okio.Timeout;

public interface Source {
    void close();

    Timeout timeout();

    /**
     * Declares no IOException, unlike okio's read and close.
     */
    long read(Buffer sink, long byteCount);
}
