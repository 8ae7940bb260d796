// Stand-in for a Google Mobile Ads provider factory.
package d3;

public class m30 extends NullProvider {
    public m30(Object... deps) {
    }
}
