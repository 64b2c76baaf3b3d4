/*
 * Obtains a ResultMapper by passing the CommonApi from its provider to the module's companion
 * method; a null result throws.
 */
package net.calmelor.feature.smart_sockets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class SmartSocketModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private SmartSocketModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // Each get() reads the provider and calls the module again, and no mapper is kept here.
    return provideResultMapper(commonApiProvider.get());
  }

  public static SmartSocketModule_Companion_ProvideResultMapperFactory create(Provider<CommonApi> commonApiProvider) {
    return new SmartSocketModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  /**
   * Static entry point for callers that already hold a CommonApi, with the same null check as
   * get().
   */
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(SmartSocketModule.Companion.provideResultMapper(commonApi));
  }
}
