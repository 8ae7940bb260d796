// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TimeSignalFactory extends NullProvider {
    public TimeSignalFactory(Object... deps) {
    }
}
