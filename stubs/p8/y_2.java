// Stand-in for okio's Source under its renamed name, with the renamed members the internals call.
package p8;

public interface y_2 {
}
