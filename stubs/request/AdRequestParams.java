// Stand-in for a Google Mobile Ads internal.
package request;

import d2.g;

public class AdRequestParams extends g {
}
