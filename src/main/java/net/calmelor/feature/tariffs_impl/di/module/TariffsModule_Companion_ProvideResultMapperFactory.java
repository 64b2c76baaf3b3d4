/*
 * Supplies ResultMapper, the type the archive management repository factory takes, by passing
 * CommonApi to TariffsModule.Companion.provideResultMapper on each get.
 */
package net.calmelor.feature.tariffs_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class TariffsModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private TariffsModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  public static TariffsModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new TariffsModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  /**
   * A null from the module method throws here, so no null mapper is handed out.
   */
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(TariffsModule.Companion.provideResultMapper(commonApi));
  }
}
