/*
 * Builds the ResultMapper for Dagger. get() fetches CommonApi from the stored provider and passes
 * it to YardShareVideoModule.Companion.provideResultMapper, so nothing is cached here and each
 * call reaches the module method.
 */
package net.calmelor.feature.yard_share_video_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class YardShareVideoModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private YardShareVideoModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  public static YardShareVideoModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new YardShareVideoModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, so callers of this method
   * never receive null.
   */
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(YardShareVideoModule.Companion.provideResultMapper(commonApi));
  }
}
