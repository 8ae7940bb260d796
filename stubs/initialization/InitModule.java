// Stand-in for a Google Mobile Ads internal.
package initialization;

import ads.RendererDefaultsFactory;
import ads.SingletonFactory;

public class InitModule {
    public static RendererDefaultsFactory defaults;
    public static SingletonFactory formatFactory;
    public static Object stateFactory;
}
