// Stand-in base for the renamed Google Mobile Ads provider stand-ins: provides null.
package d3;

public abstract class NullProvider implements yc2 {
    public Object zzb() {
        return null;
    }
}
