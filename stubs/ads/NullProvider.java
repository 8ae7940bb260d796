// Stand-in base for the renamed Google Mobile Ads provider stand-ins: provides null.
package ads;

public abstract class NullProvider implements Flow, Source, DependencyProvider {
    public Object get() {
        return null;
    }
}
