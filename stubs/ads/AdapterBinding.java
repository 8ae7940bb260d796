// Stand-in for a Google Mobile Ads internal.
package ads;

public class AdapterBinding {
    public AdapterBinding binding;
    public Object target;
}
