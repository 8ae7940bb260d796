// Stand-in for a Google Mobile Ads internal.
package request;

import ads.RequestMetadata;

public class AdRequestData {
    public Object body;
    public Object config;
    public Object name;

    public RequestMetadata createMetadata() {
        return null;
    }
}
