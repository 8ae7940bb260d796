// Stand-in for a Google Mobile Ads internal.
package ads;

public class FlowSet {
}
