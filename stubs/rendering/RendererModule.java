// Stand-in for a Google Mobile Ads internal.
package rendering;

import ads.SingletonFactory;

public class RendererModule {
    public static SingletonFactory setFactory;
    public static Object signalsFactory;
}
