/*
 * Exposes a ResourceProvider.Extension obtained from a CommonApi. get pulls the CommonApi from the
 * provider stored by create and passes it to StreetsModule.Companion.provideResourceProvider
 * through the static provideResourceProvider. The binding it serves is keyed on the nested
 * Extension type, not on ResourceProvider itself.
 */
package net.calmelor.feature.streets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class StreetsModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
    private final Provider<CommonApi> commonApiProvider;

    private StreetsModule_Companion_ProvideResourceProviderFactory(Provider<CommonApi> provider) {
        this.commonApiProvider = provider;
    }

    @Override
    public ResourceProvider.Extension get() {
        // The CommonApi is fetched fresh on each call, and no Extension is kept between calls.
        return provideResourceProvider(this.commonApiProvider.get());
    }

    public static StreetsModule_Companion_ProvideResourceProviderFactory create(Provider<CommonApi> provider) {
        return new StreetsModule_Companion_ProvideResourceProviderFactory(provider);
    }

    public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
        // A null from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(StreetsModule.Companion.provideResourceProvider(commonApi));
    }
}
