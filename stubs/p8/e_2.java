// Stand-in for okio's Buffer under its renamed name, with the renamed members the internals call.
package p8;

public class e_2 {
}
