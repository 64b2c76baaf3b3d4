/*
 * Hands out a ResultMapper taken from CommonApi through
 * PromotionsModule.Companion.provideResultMapper. It reads the same dependency type as
 * PromotionsModule_Companion_ProvideResourceProviderFactory, so one CommonApi provider can back
 * both factories.
 */
package net.calmelor.feature.promotions_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class PromotionsModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private PromotionsModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  /**
   * The constructor is private, which makes create the only way to build this factory from
   * outside.
   */
  public static PromotionsModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new PromotionsModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.provideResultMapper(commonApi));
  }
}
