/*
 * Creates GetPersonalServicesListUseCaseImpl objects from a single RemoteSettingsConfigManager
 * provider. create() wraps the provider and get() resolves it at call time. newInstance holds the
 * one constructor call, used both by get() and by direct callers.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.allservices;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class GetPersonalServicesListUseCaseImpl_Factory implements Factory<GetPersonalServicesListUseCaseImpl> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * The constructor is private, so a factory can be obtained only from create().
   */
  private GetPersonalServicesListUseCaseImpl_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public GetPersonalServicesListUseCaseImpl get() {
    // Resolving here rather than at creation delays the manager lookup until a use case is
    // actually requested.
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static GetPersonalServicesListUseCaseImpl_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new GetPersonalServicesListUseCaseImpl_Factory(remoteConfigManagerProvider);
  }

  public static GetPersonalServicesListUseCaseImpl newInstance(
      RemoteSettingsConfigManager remoteConfigManager) {
    return new GetPersonalServicesListUseCaseImpl(remoteConfigManager);
  }
}
