// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotAdapter extends NullProvider {
    public SlotAdapter(Object p0) {
    }
}
