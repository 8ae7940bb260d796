// Stand-in for a Google Mobile Ads interface.
package ads;

public interface DefaultMediaInput {
    Object advanceInput(int p0, boolean p1);

    Object peekFully(byte[] p0, int p1, int p2, boolean p3);

    Object peekFullyAllowingEnd(byte[] p0, int p1, int p2, boolean p3);

    Object skipInput(int p0, boolean p1);
}
