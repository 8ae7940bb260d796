// Stand-in for okio's Sink under its renamed name, with the renamed members the internals call.
package p8;

public interface x {
    void flush();
}
