// Stand-in for okio's Buffer under its renamed name, with the renamed members the internals call.
package io.buffer;

public class e_2 {
    public u_2 a;
    public long b;
}
