/*
 * Obtains a ResultMapper from a CommonApi by calling PromosModule.Companion.provideResultMapper,
 * wrapped as a Factory so the graph can request it on demand. Each get call resolves the CommonApi
 * provider and runs the module method again.
 */
package net.calmelor.feature.promos_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class PromosModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private PromosModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    return provideResultMapper(commonApiProvider.get());
  }

  public static PromosModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new PromosModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(PromosModule.Companion.provideResultMapper(commonApi));
  }
}
