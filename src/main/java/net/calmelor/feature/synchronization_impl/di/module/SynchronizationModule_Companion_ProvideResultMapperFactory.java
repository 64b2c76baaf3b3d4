/*
 * Supplies a ResultMapper taken from CommonApi. The factory stores only the CommonApi provider.
 * Each get() resolves it and forwards it to SynchronizationModule.Companion.provideResultMapper,
 * and the static method can also be called directly with a resolved CommonApi.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private SynchronizationModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // The mapper is fetched again on every call; this factory does no caching.
    return provideResultMapper(commonApiProvider.get());
  }

  public static SynchronizationModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new SynchronizationModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    // A null mapper from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.provideResultMapper(commonApi));
  }
}
