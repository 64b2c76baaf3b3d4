/*
 * Builds ISRemoteConfig objects for Dagger from one repository provider. create wraps the
 * provider, get resolves it, and newInstance passes the result to the constructor.
 */
package net.calmelor.library.core_remote_settings.isremoteconfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ISRemoteConfig_Factory implements Factory<ISRemoteConfig> {
  private final Provider<ISRemoteConfigRepository> isRemoteConfigRepositoryProvider;

  private ISRemoteConfig_Factory(
      Provider<ISRemoteConfigRepository> isRemoteConfigRepositoryProvider) {
    this.isRemoteConfigRepositoryProvider = isRemoteConfigRepositoryProvider;
  }

  @Override
  public ISRemoteConfig get() {
    // The repository provider is resolved on every call, so whether ISRemoteConfig instances share
    // one repository depends on how that provider is scoped.
    return newInstance(isRemoteConfigRepositoryProvider.get());
  }

  public static ISRemoteConfig_Factory create(
      Provider<ISRemoteConfigRepository> isRemoteConfigRepositoryProvider) {
    return new ISRemoteConfig_Factory(isRemoteConfigRepositoryProvider);
  }

  public static ISRemoteConfig newInstance(ISRemoteConfigRepository isRemoteConfigRepository) {
    return new ISRemoteConfig(isRemoteConfigRepository);
  }
}
