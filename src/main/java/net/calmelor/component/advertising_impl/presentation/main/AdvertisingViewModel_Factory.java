/*
 * Builds AdvertisingViewModel from a GetAdvertisingUseCase and a RemoteSettingsConfigManager.
 * create stores a provider for each in a new factory. get asks both providers for values and
 * passes them to newInstance, which calls the view model constructor.
 */
package net.calmelor.component.advertising_impl.presentation.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.advertising_impl.domain.usecases.GetAdvertisingUseCase;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class AdvertisingViewModel_Factory implements Factory<AdvertisingViewModel> {
  private final Provider<GetAdvertisingUseCase> getAdvertisingUseCaseProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private AdvertisingViewModel_Factory(
      Provider<GetAdvertisingUseCase> getAdvertisingUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.getAdvertisingUseCaseProvider = getAdvertisingUseCaseProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public AdvertisingViewModel get() {
    // Each call resolves both providers again and returns a new view model. Whether the use case
    // or the settings manager is shared between view models depends on how those providers were
    // built.
    return newInstance(getAdvertisingUseCaseProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  public static AdvertisingViewModel_Factory create(
      Provider<GetAdvertisingUseCase> getAdvertisingUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new AdvertisingViewModel_Factory(getAdvertisingUseCaseProvider, remoteSettingsConfigManagerProvider);
  }

  public static AdvertisingViewModel newInstance(GetAdvertisingUseCase getAdvertisingUseCase,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new AdvertisingViewModel(getAdvertisingUseCase, remoteSettingsConfigManager);
  }
}
