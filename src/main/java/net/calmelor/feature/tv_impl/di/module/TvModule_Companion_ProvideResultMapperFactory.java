/*
 * Supplies a ResultMapper taken from CommonApi through TvModule.Companion.provideResultMapper.
 * Every get() asks the CommonApi provider and then the module method anew, and this class stores
 * nothing but the provider.
 */
package net.calmelor.feature.tv_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class TvModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private TvModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  /**
   * Stores the provider without calling it, so CommonApi is first requested on get().
   */
  public static TvModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new TvModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  /**
   * Usable without a factory instance. A null from the module fails with a NullPointerException
   * instead of reaching the caller.
   */
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(TvModule.Companion.provideResultMapper(commonApi));
  }
}
