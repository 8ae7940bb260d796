// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class GroupFlow extends NullProvider {
    public GroupFlow(Object p0) {
    }
}
