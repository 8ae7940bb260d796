// Stand-in for a Google Mobile Ads interface.
package ads;

public interface MediaInput {
    long getLength();

    long getPeekPosition();

    long getPosition();

    int peek(byte[] p0, int p1, int p2);

    boolean peekFully(byte[] p0, int p1, int p2, boolean p3);

    boolean peekFullyAllowingEnd(byte[] p0, int p1, int p2, boolean p3);

    int read(byte[] p0, int p1, int p2);

    void readFully(byte[] p0, int p1, int p2);

    void readFullyAllowingEnd(byte[] p0, int p1, int p2);

    void resetPeekPosition();

    Object saveState(Object p0);

    void skip(int p0);

    int skipAtMost(int p0);

    void skipFully(int p0);
}
