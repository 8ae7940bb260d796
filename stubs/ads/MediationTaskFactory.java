// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MediationTaskFactory extends NullProvider {
    public MediationTaskFactory(Object... deps) {
    }
}
