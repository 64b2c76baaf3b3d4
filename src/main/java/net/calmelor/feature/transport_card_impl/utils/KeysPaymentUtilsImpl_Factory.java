/*
 * Builds KeysPaymentUtilsImpl objects for Dagger from a remote settings manager and a
 * SmartKeysApiService, each pulled from a provider held by the factory. create() stores the two
 * providers once, then every get() asks each provider for a value and passes the pair to
 * newInstance(), which calls the constructor directly.
 */
package net.calmelor.feature.transport_card_impl.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class KeysPaymentUtilsImpl_Factory implements Factory<KeysPaymentUtilsImpl> {
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<SmartKeysApiService> smartKeysApiServiceProvider;

  private KeysPaymentUtilsImpl_Factory(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SmartKeysApiService> smartKeysApiServiceProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.smartKeysApiServiceProvider = smartKeysApiServiceProvider;
  }

  @Override
  public KeysPaymentUtilsImpl get() {
    // The providers are read on every call in argument order, settings manager first, so each
    // get() yields a new KeysPaymentUtilsImpl.
    return newInstance(remoteConfigManagerProvider.get(), smartKeysApiServiceProvider.get());
  }

  public static KeysPaymentUtilsImpl_Factory create(
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SmartKeysApiService> smartKeysApiServiceProvider) {
    return new KeysPaymentUtilsImpl_Factory(remoteConfigManagerProvider, smartKeysApiServiceProvider);
  }

  /**
   * Takes already resolved dependencies, so code holding both can build the object without any
   * provider.
   */
  public static KeysPaymentUtilsImpl newInstance(RemoteSettingsConfigManager remoteConfigManager,
      SmartKeysApiService smartKeysApiService) {
    return new KeysPaymentUtilsImpl(remoteConfigManager, smartKeysApiService);
  }
}
