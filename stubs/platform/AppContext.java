// Stand-in for a Google Mobile Ads internal.
package platform;

public class AppContext {
}
