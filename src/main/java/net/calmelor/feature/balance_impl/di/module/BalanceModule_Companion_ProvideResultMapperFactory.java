/*
 * Provides the ResultMapper by reading CommonApi from its provider and calling
 * BalanceModule.Companion.provideResultMapper with it.
 */
package net.calmelor.feature.balance_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class BalanceModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
    private final Provider<CommonApi> commonApiProvider;

    private BalanceModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public ResultMapper get() {
        // Nothing is cached here: each call goes back to commonApiProvider and the module method.
        return provideResultMapper(commonApiProvider.get());
    }

    public static BalanceModule_Companion_ProvideResultMapperFactory create(Provider<CommonApi> commonApiProvider) {
        return new BalanceModule_Companion_ProvideResultMapperFactory(commonApiProvider);
    }

    public static ResultMapper provideResultMapper(CommonApi commonApi) {
        // Static entry that needs no factory instance; a null mapper from the module makes this
        // call throw.
        return Preconditions.checkNotNullFromProvides(BalanceModule.Companion.provideResultMapper(commonApi));
    }
}
