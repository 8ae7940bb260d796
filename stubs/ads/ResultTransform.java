// Stand-in for a Google Mobile Ads interface.
package ads;

public interface ResultTransform {
    Object apply(Object p0);
}
