// Stand-in for a Google Mobile Ads internal.
package ads;

public class Response {
    public Object adSources;
    public Object config;
    public Object source;
}
