// Stand-in for a Google Mobile Ads interface.
package ads;

public interface ListenerCall {
    void writeTo(Object p0);
}
