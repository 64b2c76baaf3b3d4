/*
 * Sets five fields of an already constructed SectionActivity, each from its own provider. create()
 * captures the providers, and injectMembers() then calls get() on every provider once and writes
 * the result through a public static setter, in the declared order. Each setter writes the field
 * directly, which requires those SectionActivity fields to stay non-private and visible from this
 * package.
 */
package com.calmelor.lk.section.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.pay_api.PayHandlerImpl;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

/**
 * Fills the injected fields of an existing SectionActivity by direct assignment.
 */
public final class SectionActivity_MembersInjector implements MembersInjector<SectionActivity> {
  /**
   * Providers are stored rather than their values, so each injectMembers call obtains its results
   * from them anew.
   */
  private final Provider<PayHandlerImpl> payHandlerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private SectionActivity_MembersInjector(
      Provider<PayHandlerImpl> payHandlerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.payHandlerProvider = payHandlerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The five assignments run in a fixed order; a provider that throws stops injection partway,
   * leaving the later fields unset.
   */
  @Override
  public void injectMembers(SectionActivity instance) {
    injectPayHandler(instance, payHandlerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Nothing is resolved here; the providers are only stored, so creating the injector triggers no
   * dependency construction.
   */
  public static MembersInjector<SectionActivity> create(
      Provider<PayHandlerImpl> payHandlerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new SectionActivity_MembersInjector(payHandlerProvider, appConfigProvider, appPreferencesProvider, remoteConfigProvider, analyticsProvider);
  }

  /**
   * Assigns without any null check, and the injected type is the concrete PayHandlerImpl that the
   * field must accept.
   */
  public static void injectPayHandler(SectionActivity instance, PayHandlerImpl payHandler) {
    instance.payHandler = payHandler;
  }

  public static void injectAppConfig(SectionActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppPreferences(SectionActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectRemoteConfig(SectionActivity instance, RemoteSettingsConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAnalytics(SectionActivity instance, AnalyticsApi analytics) {
    instance.analytics = analytics;
  }
}
