// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AccessibilityInfo extends NullProvider {
    public AccessibilityInfo(Object... deps) {
    }
}
