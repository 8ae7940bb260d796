// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class JsonRequestFactory extends NullProvider {
    public JsonRequestFactory(Object... deps) {
    }
}
