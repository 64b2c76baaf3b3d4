/*
 * Populates seven fields of an existing StreamPlayerFragment, from a ViewModelFactory and
 * AppConfig through several feature APIs. The injector is built through create(), which stores one
 * provider per field, and each injectMembers() call resolves all seven once, in declared order,
 * assigning each through a public static setter. The fragment receives resolved objects, not
 * providers.
 */
package com.calmelor.lk.ui.player;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.onboarding_api.OnBoardingFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Fills the injected fields of an existing StreamPlayerFragment by direct assignment.
 */
public final class StreamPlayerFragment_MembersInjector implements MembersInjector<StreamPlayerFragment> {
  /**
   * One provider per injected field; they are held for the injector's lifetime and queried on
   * every injectMembers call, so whether the fragment gets a shared or a fresh object depends on
   * each provider.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<OnBoardingFeatureApi> onboardingFeatureApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private StreamPlayerFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<OnBoardingFeatureApi> onboardingFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.onboardingFeatureApiProvider = onboardingFeatureApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  /**
   * Assignments run one after another; an exception from any get() leaves the fields after it
   * unassigned, and calling this again on the same fragment overwrites every field with freshly
   * resolved values.
   */
  @Override
  public void injectMembers(StreamPlayerFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectRemoteConfigApi(instance, remoteConfigApiProvider.get());
    injectOnboardingFeatureApi(instance, onboardingFeatureApiProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
  }

  /**
   * Only stores the seven providers; nothing is resolved until injectMembers. The private
   * constructor makes this the sole way to build the injector.
   */
  public static MembersInjector<StreamPlayerFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<OnBoardingFeatureApi> onboardingFeatureApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new StreamPlayerFragment_MembersInjector(factoryProvider, appConfigProvider, analyticsProvider, sectionNavigatorProvider, remoteConfigApiProvider, onboardingFeatureApiProvider, userSessionFeatureApiProvider);
  }

  public static void injectFactory(StreamPlayerFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAppConfig(StreamPlayerFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(StreamPlayerFragment instance, AnalyticsApi analytics) {
    instance.analytics = analytics;
  }

  public static void injectSectionNavigator(StreamPlayerFragment instance, SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  /**
   * Writes the field directly, so remoteConfigApi in StreamPlayerFragment must stay visible to
   * this package; the same holds for every setter here.
   */
  public static void injectRemoteConfigApi(StreamPlayerFragment instance, RemoteConfigApi remoteConfigApi) {
    instance.remoteConfigApi = remoteConfigApi;
  }

  public static void injectOnboardingFeatureApi(StreamPlayerFragment instance, OnBoardingFeatureApi onboardingFeatureApi) {
    instance.onboardingFeatureApi = onboardingFeatureApi;
  }

  /**
   * Last assignment in injectMembers; once it returns, all seven fields hold the values from this
   * pass.
   */
  public static void injectUserSessionFeatureApi(StreamPlayerFragment instance, UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }
}
