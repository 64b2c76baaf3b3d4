/*
 * Builds GetOrderStatusUseCaseImpl objects from two providers, one for the public API service and
 * one for the remote settings manager. create stores both, and get reads them and passes the
 * values to newInstance in a fixed order.
 */
package com.calmelor.lk.model.root.order_status;

import com.calmelor.lk.api.PublicApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class GetOrderStatusUseCaseImpl_Factory implements Factory<GetOrderStatusUseCaseImpl> {
  private final Provider<PublicApiService> publicApiServiceProvider;

  /**
   * Read on every get together with the API provider, so each use case sees the settings manager
   * that this provider returns at build time.
   */
  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private GetOrderStatusUseCaseImpl_Factory(
      Provider<PublicApiService> publicApiServiceProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.publicApiServiceProvider = publicApiServiceProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public GetOrderStatusUseCaseImpl get() {
    // The API service is fetched before the settings manager, and both are read on every call, so
    // each get yields a new use case.
    return newInstance(
        publicApiServiceProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  public static GetOrderStatusUseCaseImpl_Factory create(
      Provider<PublicApiService> publicApiServiceProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new GetOrderStatusUseCaseImpl_Factory(
        publicApiServiceProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * Takes the two dependencies in constructor order, so callers holding them can build the use
   * case without any providers.
   */
  public static GetOrderStatusUseCaseImpl newInstance(
      PublicApiService publicApiService,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new GetOrderStatusUseCaseImpl(publicApiService, remoteSettingsConfigManager);
  }
}
