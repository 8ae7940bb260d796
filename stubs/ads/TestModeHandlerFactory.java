// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TestModeHandlerFactory extends NullProvider {
    public TestModeHandlerFactory(Object... deps) {
    }
}
