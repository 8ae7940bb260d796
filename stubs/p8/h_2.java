// Stand-in for okio's ByteString under its renamed name, with the renamed members the internals call.
package p8;

public class h_2 {
}
