// Stand-in for a Google Mobile Ads internal.
package future;

public class SettableResult extends concurrent.SettableResult {
}
