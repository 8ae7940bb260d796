// Stand-in for okio's Buffer under its renamed name, with the renamed members the internals call.
package io.buffer;

public class e_2 {
    public u_2 a;
    public long b;

    public void d0(byte[] p0, int p1, int p2) {
    }

    public void f0(byte p0) {
    }
}
