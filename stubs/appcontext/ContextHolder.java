// Stand-in for a Google Mobile Ads internal.
package appcontext;

public class ContextHolder {
}
