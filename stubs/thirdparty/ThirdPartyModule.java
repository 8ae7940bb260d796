// Stand-in for a Google Mobile Ads internal.
package thirdparty;

import ads.SingletonFactory;
import ads.UrlHandlerFactory;

public class ThirdPartyModule {
    public static SingletonFactory networkFactory;
    public static Object privacyConsentFactory;
    public static Object requestSourceFactory;
    public static Object signalsFactory;
    public static UrlHandlerFactory urlHandlers;
}
