// Stand-in for a Google Mobile Ads interface.
package d3;

public interface yc2 {
    Object zzb();
}
