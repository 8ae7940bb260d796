/*
 * Creates a new service object on every get(). The type fixed at construction decides how provider
 * is cast and read, and which service class wraps the value. For example, type 3, used by
 * AppOpenComponent's policyHolder, wraps a SetProvider's set in a SetService. Any type outside 0
 * to 5 takes the default branch and builds a ServiceImpl.
 */
package ads;

import android.content.Context;

import config.ConfigSourceModuleBuilder;

import java.util.Map;
import java.util.Set;

public final class ServiceFactory implements FactoryFlow {
    public final int type;
    public final Flow provider;

    public ServiceFactory(Flow provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // A provider that does not match the cast for its type throws ClassCastException here, not
        // at construction.
        switch (type) {
            case 0:
                ContextConfig config = (ContextConfig) provider.get();
                return new ConfigService(config);
            case 1:
                Context context = (Context) provider.get();
                return new ContextService(context);
            case 2:
                Map map = ((MapProvider) provider).get();
                return new MapService(map);
            case 3:
                Set set = ((SetProvider) provider).get();
                return new SetService(set);
            case 4:
                return new SetService2(((SetProvider) provider).get());
            case 5:
                return new ContextService2(((ContextSupplier) provider).getContext());
            default:
                ConfigSourceModuleBuilder component = (ConfigSourceModuleBuilder) provider.get();
                return new ServiceImpl(component);
        }
    }

}
