// Stand-in for a Google Mobile Ads interface.
package ads;

public interface ResultFuture {
    void complete(Object p0);

    void fail(Object p0);

    boolean isDone();
}
