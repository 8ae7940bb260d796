// Stand-in for a Google Mobile Ads internal.
package n4;

public class a_2 {
}
