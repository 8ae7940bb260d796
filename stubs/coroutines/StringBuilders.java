// Stand-in for a class that R8 merged helpers into (renamed internals): the Google Mobile Ads provider fields that ads/ServiceGraph and ads/AdComponent read.
package coroutines;

public final class StringBuilders {
    public static ads.BuilderFactory builderFactory;
    public static ads.Flow sharedBuilderFactory;
    public static ads.Flow format;
}
