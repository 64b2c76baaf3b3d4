/*
 * Creates AliasOnboardingViewModel for Dagger from two dependencies, the alias onboarding storage
 * and the remote settings manager. The private constructor stores both providers and create() is
 * the public entry point. Every get() resolves each provider once and passes the results, storage
 * first, to newInstance().
 */
package net.calmelor.component.personalization_impl.presentation.address_alias.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.data.storages.mmkv.AliasOnboardingStorage;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class AliasOnboardingViewModel_Factory implements Factory<AliasOnboardingViewModel> {
  private final Provider<AliasOnboardingStorage> aliasOnboardingStorageProvider;

  /**
   * Kept as a provider rather than an instance, so the remote settings manager is looked up again
   * on each get() instead of once when the factory is made.
   */
  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private AliasOnboardingViewModel_Factory(
      Provider<AliasOnboardingStorage> aliasOnboardingStorageProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.aliasOnboardingStorageProvider = aliasOnboardingStorageProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public AliasOnboardingViewModel get() {
    return newInstance(aliasOnboardingStorageProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  public static AliasOnboardingViewModel_Factory create(
      Provider<AliasOnboardingStorage> aliasOnboardingStorageProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new AliasOnboardingViewModel_Factory(aliasOnboardingStorageProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * Parameter order mirrors the view model constructor; because the two types differ, swapping
   * them fails to compile rather than mixing the dependencies up.
   */
  public static AliasOnboardingViewModel newInstance(AliasOnboardingStorage aliasOnboardingStorage,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new AliasOnboardingViewModel(aliasOnboardingStorage, remoteSettingsConfigManager);
  }
}
