/*
 * Copies six dependencies into a LaunchActivity instance, among them a ViewModelFactory, the
 * navigator and the remote settings manager. The injector holds one provider per field, and
 * injectMembers() resolves each exactly once per call in declared order, passing the value to a
 * matching public static setter. Setters only assign, so nothing is validated or null-checked at
 * this stage.
 */
package com.calmelor.lk.ui.launch;

import com.calmelor.di.core.viewmodel.ViewModelFactory;
import com.calmelor.lk.core.appicon.AppIconWrapper;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

/**
 * Fills the six injected fields of a LaunchActivity that already exists; LaunchActivity calls the
 * component's inject(this) before super.onCreate, since checkNightMode reads remoteConfig.
 */
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  /**
   * Kept as a provider so resolution waits until injectMembers runs; the same applies to the other
   * five fields.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AppIconWrapper> iconWrapperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private LaunchActivity_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AppIconWrapper> iconWrapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.iconWrapperProvider = iconWrapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each get() happens just before its setter, so if one provider throws, earlier fields are
   * already set and later ones keep their previous values.
   */
  @Override
  public void injectMembers(LaunchActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectIconWrapper(instance, iconWrapperProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Stores the six providers without resolving them, so building the injector costs no dependency
   * creation.
   */
  public static MembersInjector<LaunchActivity> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AppIconWrapper> iconWrapperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new LaunchActivity_MembersInjector(factoryProvider, sectionNavigatorProvider, iconWrapperProvider, appPreferencesProvider, remoteConfigProvider, analyticsProvider);
  }

  /**
   * Each static setter writes straight to a LaunchActivity field, which must therefore remain
   * non-private; a single field can be set this way without an injector instance.
   */
  public static void injectFactory(LaunchActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(LaunchActivity instance, SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectIconWrapper(LaunchActivity instance, AppIconWrapper iconWrapper) {
    instance.iconWrapper = iconWrapper;
  }

  public static void injectAppPreferences(LaunchActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Replaces whatever remoteConfig held before; no merging with an earlier value takes place.
   */
  public static void injectRemoteConfig(LaunchActivity instance, RemoteSettingsConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAnalytics(LaunchActivity instance, AnalyticsApi analytics) {
    instance.analytics = analytics;
  }
}
