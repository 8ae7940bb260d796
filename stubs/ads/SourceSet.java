// Stand-in for a Google Mobile Ads internal.
package ads;

public class SourceSet extends NullProvider {
}
