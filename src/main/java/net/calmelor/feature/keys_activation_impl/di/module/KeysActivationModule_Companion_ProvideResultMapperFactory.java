/*
 * Supplies the ResultMapper by resolving the CommonApi from its provider and passing it to
 * KeysActivationModule.Companion.provideResultMapper.
 */
package net.calmelor.feature.keys_activation_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class KeysActivationModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private KeysActivationModule_Companion_ProvideResultMapperFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // No instance is kept here, so each call goes back to the provider and the module method.
    return provideResultMapper(commonApiProvider.get());
  }

  public static KeysActivationModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new KeysActivationModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  /**
   * Static form for callers that already hold a CommonApi. A null from the module becomes a
   * NullPointerException.
   */
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(KeysActivationModule.Companion.provideResultMapper(commonApi));
  }
}
