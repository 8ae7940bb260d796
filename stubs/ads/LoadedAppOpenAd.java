// Stand-in for a Google Mobile Ads internal.
package ads;

public class LoadedAppOpenAd {
    public AdapterBinding adapter;
    public Outcome outcome;
    public Response response;
}
