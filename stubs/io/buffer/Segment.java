// Stand-in for okio's Segment, with the fields the internals read (okio's own is package-private).
package io.buffer;

public class Segment {
    public int pos;
    public int limit;
    public Segment next;
}
