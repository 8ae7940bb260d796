// Stand-in for okio's Segment under its renamed name, with the renamed members the internals call.
package io.buffer;

public class u_2 {
    public int b;
    public int c;
    public u_2 f;
}
