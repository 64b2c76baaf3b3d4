/*
 * Supplies a ResultMapper taken from the CommonApi through
 * YardDataModule.Companion.provideResultMapper. The factory holds only a CommonApi provider,
 * resolves it whenever get is called, and routes the value through the static provide method,
 * which throws NullPointerException on a null result.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class YardDataModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private YardDataModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // The provider is resolved here, at request time, not when create builds the factory.
    return provideResultMapper(commonApiProvider.get());
  }

  public static YardDataModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new YardDataModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideResultMapper(commonApi));
  }
}
