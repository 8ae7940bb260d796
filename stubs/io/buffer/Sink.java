// Stand-in for okio's Sink over the io.buffer Buffer, with the members the internals call.
package io.buffer;

import okio.Timeout;

public interface Sink {
    void close();

    Timeout timeout();

    void flush();

    /**
     * Declares no IOException, unlike okio's Sink methods, which throw it.
     */
    void write(Buffer source, long byteCount);
}
