// Stand-in for a Google Mobile Ads internal.
package request;

public class AdRequest {
}
