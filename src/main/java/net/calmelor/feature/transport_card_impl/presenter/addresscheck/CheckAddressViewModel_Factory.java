/*
 * Builds CheckAddressViewModel instances from an API service provider and a remote settings
 * provider. get resolves both providers and constructs a new view model on every call. newInstance
 * does the same construction from values already in hand.
 */
package net.calmelor.feature.transport_card_impl.presenter.addresscheck;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class CheckAddressViewModel_Factory implements Factory<CheckAddressViewModel> {
  private final Provider<SmartKeysApiService> smartKeysApiServiceProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private CheckAddressViewModel_Factory(Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.smartKeysApiServiceProvider = smartKeysApiServiceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Resolves the service before the config manager, so if both providers have side effects they
   * run in that order.
   */
  @Override
  public CheckAddressViewModel get() {
    return newInstance(smartKeysApiServiceProvider.get(), remoteConfigManagerProvider.get());
  }

  public static CheckAddressViewModel_Factory create(
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new CheckAddressViewModel_Factory(smartKeysApiServiceProvider, remoteConfigManagerProvider);
  }

  /**
   * Passes both arguments straight to the constructor, with no null check here.
   */
  public static CheckAddressViewModel newInstance(SmartKeysApiService smartKeysApiService,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new CheckAddressViewModel(smartKeysApiService, remoteConfigManager);
  }
}
