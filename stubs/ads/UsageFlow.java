// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class UsageFlow extends NullProvider {
    public UsageFlow(Object... deps) {
    }
}
