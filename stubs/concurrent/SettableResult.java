// Stand-in for a Google Mobile Ads internal.
package concurrent;

public class SettableResult {
}
