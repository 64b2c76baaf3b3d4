/*
 * Produces AddressCheckDelegateImpl instances from two providers, one for SmartKeysApiService and
 * one for RemoteSettingsConfigManager. create captures them, and get resolves both on each call
 * and forwards them to newInstance, which calls the constructor with the service first and the
 * settings manager second.
 */
package net.calmelor.feature.transport_card_impl.presenter.main.delegates;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class AddressCheckDelegateImpl_Factory implements Factory<AddressCheckDelegateImpl> {
  private final Provider<SmartKeysApiService> smartKeysApiServiceProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private AddressCheckDelegateImpl_Factory(
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.smartKeysApiServiceProvider = smartKeysApiServiceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public AddressCheckDelegateImpl get() {
    // Nothing is cached here: each get resolves both providers and builds a new delegate.
    return newInstance(smartKeysApiServiceProvider.get(), remoteConfigManagerProvider.get());
  }

  public static AddressCheckDelegateImpl_Factory create(
      Provider<SmartKeysApiService> smartKeysApiServiceProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new AddressCheckDelegateImpl_Factory(smartKeysApiServiceProvider, remoteConfigManagerProvider);
  }

  /**
   * The argument order matches the AddressCheckDelegateImpl constructor, and because the two
   * parameter types differ, swapping them would not compile.
   */
  public static AddressCheckDelegateImpl newInstance(SmartKeysApiService smartKeysApiService,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new AddressCheckDelegateImpl(smartKeysApiService, remoteConfigManager);
  }
}
