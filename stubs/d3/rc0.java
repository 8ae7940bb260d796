// Stand-in for a Google Mobile Ads interface.
package d3;

public interface rc0 {
    nf1 zzb();
}
