/*
 * Supplies GetHomeScreenServicesListUseCaseImpl instances through Dagger's Factory contract, fed
 * by one RemoteSettingsConfigManager provider. The provider sits unused until get(), which
 * resolves it and passes the result to newInstance.
 */
package net.calmelor.library.services_impl.domain.usecase.impl.allservices;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class GetHomeScreenServicesListUseCaseImpl_Factory implements Factory<GetHomeScreenServicesListUseCaseImpl> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private GetHomeScreenServicesListUseCaseImpl_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public GetHomeScreenServicesListUseCaseImpl get() {
    // Each call returns a distinct use case object, because newInstance always uses new. Whether
    // the manager itself is shared depends on what the provider returns.
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static GetHomeScreenServicesListUseCaseImpl_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new GetHomeScreenServicesListUseCaseImpl_Factory(remoteConfigManagerProvider);
  }

  /**
   * Builds the use case directly from a manager that is already resolved, with no provider
   * involved.
   */
  public static GetHomeScreenServicesListUseCaseImpl newInstance(
      RemoteSettingsConfigManager remoteConfigManager) {
    return new GetHomeScreenServicesListUseCaseImpl(remoteConfigManager);
  }
}
