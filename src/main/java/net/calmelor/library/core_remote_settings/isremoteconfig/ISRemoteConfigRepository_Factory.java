/*
 * Supplies ISRemoteConfigRepository instances to Dagger. create captures providers for a Context
 * and an ISRemoteConfigService, and get resolves both and passes them to newInstance, which calls
 * the repository constructor directly.
 */
package net.calmelor.library.core_remote_settings.isremoteconfig;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ISRemoteConfigRepository_Factory implements Factory<ISRemoteConfigRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ISRemoteConfigService> apiServiceProvider;

  private ISRemoteConfigRepository_Factory(Provider<Context> contextProvider,
      Provider<ISRemoteConfigService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ISRemoteConfigRepository get() {
    // There is no caching here: every call resolves both providers again and constructs a separate
    // repository.
    return newInstance(contextProvider.get(), apiServiceProvider.get());
  }

  public static ISRemoteConfigRepository_Factory create(Provider<Context> contextProvider,
      Provider<ISRemoteConfigService> apiServiceProvider) {
    return new ISRemoteConfigRepository_Factory(contextProvider, apiServiceProvider);
  }

  /**
   * Being static, this lets callers that already hold resolved dependencies build a repository
   * without a factory instance.
   */
  public static ISRemoteConfigRepository newInstance(Context context,
      ISRemoteConfigService apiService) {
    return new ISRemoteConfigRepository(context, apiService);
  }
}
