/*
 * Creates GetAccessEditorUseCaseImpl objects from a RemoteSettingsApi and an AppConfig. get()
 * resolves both providers, remote settings first, and passes them to newInstance, so every call
 * yields a new use case. create is the only way to get a factory, since the constructor is
 * private.
 */
package net.calmelor.feature.favorites.domain.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class GetAccessEditorUseCaseImpl_Factory implements Factory<GetAccessEditorUseCaseImpl> {
  private final Provider<RemoteSettingsApi> remoteConfigManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private GetAccessEditorUseCaseImpl_Factory(Provider<RemoteSettingsApi> remoteConfigManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetAccessEditorUseCaseImpl get() {
    return newInstance(remoteConfigManagerProvider.get(), appConfigProvider.get());
  }

  public static GetAccessEditorUseCaseImpl_Factory create(
      Provider<RemoteSettingsApi> remoteConfigManagerProvider, Provider<AppConfig> appConfigProvider) {
    return new GetAccessEditorUseCaseImpl_Factory(remoteConfigManagerProvider, appConfigProvider);
  }

  /**
   * Builds the use case directly from resolved values, bypassing the providers; the argument order
   * matches the constructor's.
   */
  public static GetAccessEditorUseCaseImpl newInstance(RemoteSettingsApi remoteConfigManager,
      AppConfig appConfig) {
    return new GetAccessEditorUseCaseImpl(remoteConfigManager, appConfig);
  }
}
