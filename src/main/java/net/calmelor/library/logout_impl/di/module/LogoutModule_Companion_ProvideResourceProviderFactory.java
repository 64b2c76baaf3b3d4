/*
 * Supplies a ResourceProvider.Extension taken from a CommonApi: get() resolves the CommonApi from
 * its provider and passes it to the module Companion's provideResourceProvider, returning the
 * extension only if non-null.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class LogoutModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
    private final Provider<CommonApi> commonApiProvider;

    private LogoutModule_Companion_ProvideResourceProviderFactory(Provider<CommonApi> commonApiProvider) {
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public ResourceProvider.Extension get() {
        // The CommonApi is fetched per call, and the resulting extension is not kept here.
        return provideResourceProvider(commonApiProvider.get());
    }

    public static LogoutModule_Companion_ProvideResourceProviderFactory create(
            Provider<CommonApi> commonApiProvider) {
        return new LogoutModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
    }

    public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
        // NullPointerException is thrown on a null result.
        return Preconditions.checkNotNullFromProvides(LogoutModule.Companion.provideResourceProvider(commonApi));
    }
}
