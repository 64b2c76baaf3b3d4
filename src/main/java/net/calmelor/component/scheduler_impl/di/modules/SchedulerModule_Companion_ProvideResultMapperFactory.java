/*
 * Supplies ResultMapper to Dagger by passing the CommonApi from its provider to the static
 * SchedulerModule.Companion.provideResultMapper. The method sits on the Companion, so no module
 * object is kept.
 */
package net.calmelor.component.scheduler_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class SchedulerModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private SchedulerModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // Each get() resolves CommonApi again and asks the Companion for a mapper; nothing is cached.
    return provideResultMapper(commonApiProvider.get());
  }

  public static SchedulerModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new SchedulerModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    // The Companion must return a non-null mapper; null throws here.
    return Preconditions.checkNotNullFromProvides(SchedulerModule.Companion.provideResultMapper(commonApi));
  }
}
