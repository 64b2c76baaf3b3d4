/*
 * Provides a ResultMapper by handing the CommonApi from its provider to the companion module
 * method. A null result fails with an exception.
 */
package net.calmelor.feature.yard_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class YardModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private YardModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // Resolves CommonApi afresh on each call, and this class holds no result between calls.
    return provideResultMapper(commonApiProvider.get());
  }

  public static YardModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new YardModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    // Can be called directly with an already resolved CommonApi, without going through the
    // provider.
    return Preconditions.checkNotNullFromProvides(YardModule.Companion.provideResultMapper(commonApi));
  }
}
