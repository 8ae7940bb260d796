// Stand-in for a Google Mobile Ads internal.
package a1;

public class a_2 {
}
