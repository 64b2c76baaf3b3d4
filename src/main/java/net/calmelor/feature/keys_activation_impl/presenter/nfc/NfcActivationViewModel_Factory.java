/*
 * Creates NfcActivationViewModel instances from four providers. RemoteSettingsConfigManager,
 * AddKeyUseCase and AddKeyNfcStateBuilder are fetched through get for each new view model, while
 * the AnalyticsApi provider itself is passed to the view model unresolved, so analytics is looked
 * up only when the view model asks for it.
 */
package net.calmelor.feature.keys_activation_impl.presenter.nfc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc.AddKeyNfcStateBuilder;
import net.calmelor.feature.keys_activation_impl.domain.usecase.activationNfc.AddKeyUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class NfcActivationViewModel_Factory implements Factory<NfcActivationViewModel> {
  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private final Provider<AddKeyUseCase> addKeyUseCaseProvider;

  private final Provider<AddKeyNfcStateBuilder> addKeyNfcStateBuilderProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private NfcActivationViewModel_Factory(
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<AddKeyUseCase> addKeyUseCaseProvider,
      Provider<AddKeyNfcStateBuilder> addKeyNfcStateBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
    this.addKeyUseCaseProvider = addKeyUseCaseProvider;
    this.addKeyNfcStateBuilderProvider = addKeyNfcStateBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call builds a separate view model, calling get on the first three providers in
   * constructor order; the analytics provider is shared by reference across all view models this
   * factory creates.
   */
  @Override
  public NfcActivationViewModel get() {
    return newInstance(remoteSettingsConfigManagerProvider.get(), addKeyUseCaseProvider.get(), addKeyNfcStateBuilderProvider.get(), analyticsProvider);
  }

  public static NfcActivationViewModel_Factory create(
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<AddKeyUseCase> addKeyUseCaseProvider,
      Provider<AddKeyNfcStateBuilder> addKeyNfcStateBuilderProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new NfcActivationViewModel_Factory(remoteSettingsConfigManagerProvider, addKeyUseCaseProvider, addKeyNfcStateBuilderProvider, analyticsProvider);
  }

  /**
   * Skips the providers for the first three dependencies, taking ready instances, but still
   * expects a javax.inject.Provider for analytics, matching the constructor's parameter type.
   */
  public static NfcActivationViewModel newInstance(RemoteSettingsConfigManager remoteSettingsConfigManager,
      AddKeyUseCase addKeyUseCase,
      AddKeyNfcStateBuilder addKeyNfcStateBuilder,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    return new NfcActivationViewModel(remoteSettingsConfigManager, addKeyUseCase, addKeyNfcStateBuilder, analyticsProvider);
  }
}
