// Stand-in for okio's Buffer, with the fields the internals read (okio's own keeps them package-private).
package io.buffer;

public class Buffer {
    public Segment head;
    public long size;
}
