// Stand-in for a Google Mobile Ads internal.
package ads;

public class Container {
    public static Object runtime;
}
