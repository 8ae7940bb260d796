// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AuthFlow extends NullProvider {
    public AuthFlow(Object... deps) {
    }
}
