// Stand-in for kotlin-stdlib's PlatformImplementations under its renamed name, with the renamed members the internals call.
package o7;

public class a_2 {
    public void a(Throwable p0, Throwable p1) {
    }
}
