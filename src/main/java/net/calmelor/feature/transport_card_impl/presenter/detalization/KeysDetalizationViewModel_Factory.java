/*
 * Builds KeysDetalizationViewModel instances from four providers: the smart keys API service, the
 * smart keys repository, the card history use case and the remote settings manager. create stores
 * the providers. get resolves all four and builds a new view model on each call, with newInstance
 * doing the construction from the resolved values. Unlike the adding-card factory, no dependency
 * is forwarded as a provider, so everything the view model receives is resolved at construction.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository;
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;
import net.calmelor.feature.transport_card_impl.domain.usecases.GetCardHistoryUseCase;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class KeysDetalizationViewModel_Factory implements Factory<KeysDetalizationViewModel> {
  private final Provider<SmartKeysApiService> smartKeysApiServiceProvider;

  private final Provider<SmartKeysRepository> smartKeysRepositoryProvider;

  private final Provider<GetCardHistoryUseCase> getCardHistoryUseCaseProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private KeysDetalizationViewModel_Factory(Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<SmartKeysRepository> smartKeysRepositoryProvider,
      Provider<GetCardHistoryUseCase> getCardHistoryUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.smartKeysApiServiceProvider = smartKeysApiServiceProvider;
    this.smartKeysRepositoryProvider = smartKeysRepositoryProvider;
    this.getCardHistoryUseCaseProvider = getCardHistoryUseCaseProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  /**
   * Resolves the providers left to right in constructor order. If a provider throws, construction
   * stops before the view model exists.
   */
  @Override
  public KeysDetalizationViewModel get() {
    return newInstance(smartKeysApiServiceProvider.get(), smartKeysRepositoryProvider.get(), getCardHistoryUseCaseProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  public static KeysDetalizationViewModel_Factory create(
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<SmartKeysRepository> smartKeysRepositoryProvider,
      Provider<GetCardHistoryUseCase> getCardHistoryUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new KeysDetalizationViewModel_Factory(smartKeysApiServiceProvider, smartKeysRepositoryProvider, getCardHistoryUseCaseProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * Static entry that takes already-resolved dependencies and passes them to the constructor in
   * the same order they are listed.
   */
  public static KeysDetalizationViewModel newInstance(SmartKeysApiService smartKeysApiService,
      SmartKeysRepository smartKeysRepository, GetCardHistoryUseCase getCardHistoryUseCase,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new KeysDetalizationViewModel(smartKeysApiService, smartKeysRepository, getCardHistoryUseCase, remoteSettingsConfigManager);
  }
}
