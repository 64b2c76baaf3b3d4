/*
 * Supplies a ResultMapper by taking a CommonApi from commonApiProvider and delegating to
 * KeysSellingModule.Companion.provideResultMapper. get() repeats this on every call without
 * caching, and the static provideResultMapper allows the same construction from a CommonApi the
 * caller already holds.
 */
package net.calmelor.feature.keys_selling_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class KeysSellingModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
    private final Provider<CommonApi> commonApiProvider;

    private KeysSellingModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
        this.commonApiProvider = commonApiProvider;
    }

    @Override
    public ResultMapper get() {
        return provideResultMapper(this.commonApiProvider.get());
    }

    public static KeysSellingModule_Companion_ProvideResultMapperFactory create(Provider<CommonApi> commonApiProvider) {
        return new KeysSellingModule_Companion_ProvideResultMapperFactory(commonApiProvider);
    }

    public static ResultMapper provideResultMapper(CommonApi commonApi) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so every returned ResultMapper is non-null.
        return Preconditions.checkNotNullFromProvides(KeysSellingModule.Companion.provideResultMapper(commonApi));
    }
}
