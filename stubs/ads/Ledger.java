// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Ledger extends NullProvider {
    public Ledger(Object p0) {
    }
}
