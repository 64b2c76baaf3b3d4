/*
 * Produces GetAppServicesUseCaseImpl for Dagger by injecting a RemoteSettingsApi. create stores a
 * provider for it, get resolves that provider, and newInstance runs the constructor.
 */
package net.calmelor.library.core_remote_settings.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class GetAppServicesUseCaseImpl_Factory implements Factory<GetAppServicesUseCaseImpl> {
  /**
   * Holds a provider rather than a resolved RemoteSettingsApi, so resolution waits until get is
   * called, and it happens again on each call.
   */
  private final Provider<RemoteSettingsApi> remoteConfigProvider;

  private GetAppServicesUseCaseImpl_Factory(Provider<RemoteSettingsApi> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetAppServicesUseCaseImpl get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static GetAppServicesUseCaseImpl_Factory create(
      Provider<RemoteSettingsApi> remoteConfigProvider) {
    return new GetAppServicesUseCaseImpl_Factory(remoteConfigProvider);
  }

  public static GetAppServicesUseCaseImpl newInstance(RemoteSettingsApi remoteConfig) {
    return new GetAppServicesUseCaseImpl(remoteConfig);
  }
}
