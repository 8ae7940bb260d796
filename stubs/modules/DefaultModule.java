// Stand-in for a Google Mobile Ads internal.
package modules;

import app.coroutines.ModuleProvider;

public class DefaultModule extends ModuleProvider {
}
