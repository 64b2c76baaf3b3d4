/*
 * Supplies ResourceProvider.Extension by passing a CommonApi from its provider to
 * AuthModule.Companion.provideResourceProvider. Each get() repeats the lookup and the companion
 * call, so callers may get separate instances.
 */
package net.calmelor.feature.auth_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class AuthModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private AuthModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // The CommonApi is obtained only when get() runs, which puts off any failure in its provider
    // until the first request.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static AuthModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new AuthModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * A null result makes checkNotNullFromProvides throw NullPointerException. Callers with a
   * CommonApi already in hand can call this directly and skip the provider.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideResourceProvider(commonApi));
  }
}
