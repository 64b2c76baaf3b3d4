/*
 * Hands out a ResourceProvider.Extension taken from CommonApi. get() resolves CommonApi from its
 * provider and passes it to BalanceModule.Companion.provideResourceProvider.
 */
package net.calmelor.feature.balance_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class BalanceModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
    /**
     * The same provider type feeds the result-mapper factory; this one reads it only when get()
     * runs.
     */
    private final Provider<CommonApi> commonApiProvider;

    private BalanceModule_Companion_ProvideResourceProviderFactory(Provider<CommonApi> commonApiProvider) {
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public ResourceProvider.Extension get() {
        return provideResourceProvider(commonApiProvider.get());
    }

    public static BalanceModule_Companion_ProvideResourceProviderFactory create(Provider<CommonApi> commonApiProvider) {
        return new BalanceModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
    }

    public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
        // Throws a NullPointerException rather than let a null extension through.
        return Preconditions.checkNotNullFromProvides(BalanceModule.Companion.provideResourceProvider(commonApi));
    }
}
