// Stand-in for a Google Mobile Ads interface.
package ads;

public interface EventEmitter {
    Object dispatch(Object p0);
}
