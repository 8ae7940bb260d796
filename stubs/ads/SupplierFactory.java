// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SupplierFactory extends NullProvider {
    public SupplierFactory(Object... deps) {
    }
}
