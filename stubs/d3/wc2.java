// Stand-in for a Google Mobile Ads internal.
package d3;

public class wc2 {
}
