// Stand-in for a renamed Google Mobile Ads internal (the function a future transform applies), called by ads/SignalSource.
package ads;

public interface Mapper<A, B> {
    B apply(A value);
}
