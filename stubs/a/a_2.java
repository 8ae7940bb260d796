// Stand-in for a Google Mobile Ads internal.
package a;

public class a_2 {
}
