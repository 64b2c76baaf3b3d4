/*
 * Fills the injected fields of an AddKeyNfcValidationFragment. It sets the four base-class fields
 * through the static setters of BaseKeysActivationNfcFragment_MembersInjector, then sets
 * sectionNavigator itself. Analytics is stored as a provider for the fragment to resolve later,
 * while the other four dependencies are obtained with get when injectMembers runs. Unlike the
 * AddKeyNfcFragment injector, it takes no second ViewModelFactory, so the base factory field is
 * the only one set.
 */
package net.calmelor.feature.transport_card_impl.presenter.activationnfc;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AddKeyNfcValidationFragment_MembersInjector implements MembersInjector<AddKeyNfcValidationFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private AddKeyNfcValidationFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(AddKeyNfcValidationFragment instance) {
    // Passes the provider itself rather than a value, so no AnalyticsApi is created here; each
    // later get on that field goes back to the binding.
    BaseKeysActivationNfcFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseKeysActivationNfcFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseKeysActivationNfcFragment_MembersInjector.injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    BaseKeysActivationNfcFragment_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    // Set last, after the base fields. The provider is asked again on every injection, so
    // injecting a recreated fragment fetches a navigator anew.
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<AddKeyNfcValidationFragment> create(
      Provider<AnalyticsApi> analyticsProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new AddKeyNfcValidationFragment_MembersInjector(analyticsProvider, factoryProvider, userSessionFeatureApiProvider, remoteConfigManagerProvider, sectionNavigatorProvider);
  }

  /**
   * Public and static, so other code can set this field without building a full injector instance.
   */
  public static void injectSectionNavigator(AddKeyNfcValidationFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
