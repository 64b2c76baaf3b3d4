/*
 * Yields a ResultMapper by resolving CommonApi and passing it to
 * ParentalControlApiModule.provideResultMapper. The factory holds the module instance and provider
 * given to create, and get() repeats the lookup and module call every time.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class ParentalControlApiModule_ProvideResultMapperFactory implements Factory<ResultMapper> {
  /**
   * Kept because provideResultMapper is invoked on this module object.
   */
  private final ParentalControlApiModule module;

  private final Provider<CommonApi> commonApiProvider;

  private ParentalControlApiModule_ProvideResultMapperFactory(ParentalControlApiModule module,
      Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // No instance is remembered, so two get() calls make two module calls.
    return provideResultMapper(module, commonApiProvider.get());
  }

  public static ParentalControlApiModule_ProvideResultMapperFactory create(
      ParentalControlApiModule module, Provider<CommonApi> commonApiProvider) {
    return new ParentalControlApiModule_ProvideResultMapperFactory(module, commonApiProvider);
  }

  public static ResultMapper provideResultMapper(ParentalControlApiModule instance,
      CommonApi commonApi) {
    // Guarantees a non-null ResultMapper by throwing NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideResultMapper(commonApi));
  }
}
