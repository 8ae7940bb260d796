// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ParamFlow2 extends NullProvider {
    public ParamFlow2(Object p0) {
    }
}
