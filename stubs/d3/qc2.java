// Stand-in for a Google Mobile Ads interface.
package d3;

public interface qc2 {
    Object zzb();
}
