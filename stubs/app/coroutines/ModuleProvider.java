// Stand-in for the service type that coroutines/MainDispatcherLoader and ads/util/AdHelper load (renamed kotlinx internals); modules.DefaultModule extends it.
package app.coroutines;

public abstract class ModuleProvider {
}
