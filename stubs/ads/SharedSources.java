// Stand-in for a Google Mobile Ads internal.
package ads;

public class SharedSources {
    public static SharedSource shared;
}
