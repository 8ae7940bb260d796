// Stand-in for a Google Mobile Ads internal.
package proto;

public class BuilderToken {
}
