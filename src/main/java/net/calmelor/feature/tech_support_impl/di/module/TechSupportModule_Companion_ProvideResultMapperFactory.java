/*
 * Supplies a ResultMapper by passing a CommonApi to
 * TechSupportModule.Companion.provideResultMapper. It shares its input type with the
 * ResourceProvider factory but calls a separate companion method. Each get() fetches the CommonApi
 * and calls again, without caching.
 */
package net.calmelor.feature.tech_support_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class TechSupportModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private TechSupportModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  public static TechSupportModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new TechSupportModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  /**
   * Static entry point that rejects a null ResultMapper from the companion with an exception.
   */
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(TechSupportModule.Companion.provideResultMapper(commonApi));
  }
}
