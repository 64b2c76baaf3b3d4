/*
 * Yields a ResultMapper by resolving a CommonApi from its provider and handing it to
 * StreetsModule.Companion.provideResultMapper. The constructor is private, so create is the only
 * way to build the factory. The static provideResultMapper lets a caller that already holds a
 * CommonApi skip the provider and still get the null check.
 */
package net.calmelor.feature.streets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class StreetsModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
    private final Provider<CommonApi> commonApiProvider;

    private StreetsModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> provider) {
        this.commonApiProvider = provider;
    }

    @Override
    public ResultMapper get() {
        return provideResultMapper(this.commonApiProvider.get());
    }

    public static StreetsModule_Companion_ProvideResultMapperFactory create(Provider<CommonApi> provider) {
        return new StreetsModule_Companion_ProvideResultMapperFactory(provider);
    }

    public static ResultMapper provideResultMapper(CommonApi commonApi) {
        // checkNotNullFromProvides throws a NullPointerException rather than returning a null
        // mapper.
        return Preconditions.checkNotNullFromProvides(StreetsModule.Companion.provideResultMapper(commonApi));
    }
}
