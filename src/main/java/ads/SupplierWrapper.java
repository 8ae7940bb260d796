/*
 * On each get, reads the delegate Flow's current value as an AdConfigSource and wraps it in a new
 * AdConfigSignal.
 */
package ads;

public final class SupplierWrapper implements FlowProvider {
    public final Flow delegate;

    @Override
    public final Object get() {
        Flow repoWrapper = (Flow) this.delegate;
        return new AdConfigSignal((AdConfigSource) repoWrapper.get());
    }

    public SupplierWrapper(Flow flow) {
        this.delegate = flow;
    }
}
