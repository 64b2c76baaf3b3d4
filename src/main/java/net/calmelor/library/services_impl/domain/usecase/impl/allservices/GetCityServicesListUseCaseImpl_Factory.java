/*
 * Builds GetCityServicesListUseCaseImpl objects from a single RemoteSettingsConfigManager
 * provider. create() only stores the provider. Each get() call then asks the provider for a
 * manager and hands it to newInstance, which calls the constructor.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.allservices;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class GetCityServicesListUseCaseImpl_Factory implements Factory<GetCityServicesListUseCaseImpl> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * The constructor is private, so instances come only through create().
   */
  private GetCityServicesListUseCaseImpl_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public GetCityServicesListUseCaseImpl get() {
    // The provider is consulted here rather than in create(), and a new use case object is built
    // on every call.
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static GetCityServicesListUseCaseImpl_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new GetCityServicesListUseCaseImpl_Factory(remoteConfigManagerProvider);
  }

  public static GetCityServicesListUseCaseImpl newInstance(
      RemoteSettingsConfigManager remoteConfigManager) {
    return new GetCityServicesListUseCaseImpl(remoteConfigManager);
  }
}
