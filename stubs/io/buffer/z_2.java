// Stand-in for okio's Timeout under its renamed name, with the renamed members the internals call.
package io.buffer;

public class z_2 {
}
