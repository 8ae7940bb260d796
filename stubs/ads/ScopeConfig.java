// Stand-in for a Google Mobile Ads internal.
package ads;

public class ScopeConfig {
    public static Object request;
}
