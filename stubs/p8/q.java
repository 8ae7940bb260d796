// Stand-in for okio's Options under its renamed name, with the renamed members the internals call.
package p8;

public class q {
}
