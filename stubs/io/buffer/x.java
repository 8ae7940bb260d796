// Stand-in for okio's Sink under its renamed name, with the renamed members the internals call.
package io.buffer;

public interface x {
    void close();

    z_2 e();

    void flush();

    void p(e_2 p0, long p1);
}
