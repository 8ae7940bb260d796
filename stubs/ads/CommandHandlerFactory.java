// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CommandHandlerFactory extends NullProvider {
    public CommandHandlerFactory(Object... deps) {
    }
}
