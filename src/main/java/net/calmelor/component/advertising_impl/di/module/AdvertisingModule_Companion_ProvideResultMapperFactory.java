/*
 * Supplies a ResultMapper to Dagger, obtained by passing a CommonApi resolved from its provider to
 * AdvertisingModule.Companion.provideResultMapper.
 */
package net.calmelor.component.advertising_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class AdvertisingModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  /**
   * The provider is kept rather than resolved at construction, so the CommonApi is fetched only
   * when a ResultMapper is requested.
   */
  private final Provider<CommonApi> commonApiProvider;

  private AdvertisingModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  public static AdvertisingModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new AdvertisingModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    // A null from the module method makes checkNotNullFromProvides throw, so consumers always get
    // a mapper.
    return Preconditions.checkNotNullFromProvides(AdvertisingModule.Companion.provideResultMapper(commonApi));
  }
}
