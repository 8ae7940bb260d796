// Stand-in for a Google Mobile Ads internal.
package ads;

import d3.dt0;

public class AdRequestInfo extends dt0 {
}
