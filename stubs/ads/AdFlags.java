// Stand-in for a Google Mobile Ads internal.
package ads;

public class AdFlags {
    public static AdFlag SIGNAL_TIMEOUT_MS;
    public static AdFlag TRACE_FLAG;
}
