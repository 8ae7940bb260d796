// Stand-in for a Google Mobile Ads internal.
package ads;

public class ScratchBuffer {
    public static byte[] data;

    public ScratchBuffer(int p0) {
    }
}
