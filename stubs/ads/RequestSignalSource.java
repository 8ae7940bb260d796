// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RequestSignalSource extends NullProvider {
    public RequestSignalSource(Object... deps) {
    }
}
