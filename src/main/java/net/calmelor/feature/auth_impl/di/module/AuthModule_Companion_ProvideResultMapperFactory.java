/*
 * Supplies ResultMapper by asking AuthModule.Companion.provideResultMapper to get it from a
 * CommonApi. Nothing is cached, so each get() resolves the provider and calls the companion method
 * again.
 */
package net.calmelor.feature.auth_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class AuthModule_Companion_ProvideResultMapperFactory implements Factory<ResultMapper> {
  private final Provider<CommonApi> commonApiProvider;

  private AuthModule_Companion_ProvideResultMapperFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResultMapper get() {
    // The CommonApi is fetched on each call, not once at create().
    return provideResultMapper(commonApiProvider.get());
  }

  public static AuthModule_Companion_ProvideResultMapperFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new AuthModule_Companion_ProvideResultMapperFactory(commonApiProvider);
  }

  /**
   * A null ResultMapper from the companion method makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static ResultMapper provideResultMapper(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideResultMapper(commonApi));
  }
}
