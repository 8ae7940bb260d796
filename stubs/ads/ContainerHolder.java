// Stand-in for a Google Mobile Ads internal.
package ads;

public class ContainerHolder {
    public Object value;
}
