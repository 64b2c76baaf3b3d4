/*
 * Fills every injected field of an AddKeyNfcFragment. injectMembers first hands the four base
 * fields to the static setters of BaseKeysActivationNfcFragment_MembersInjector, then sets
 * sectionNavigator and viewModelFactory itself. Analytics is passed on as a provider, while the
 * other five values are resolved with get at injection time. The fragment ends up with two
 * ViewModelFactory references, factory and viewModelFactory. They come from separate providers and
 * may or may not be the same object, depending on the bindings.
 */
package net.calmelor.feature.transport_card_impl.presenter.activationnfc;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AddKeyNfcFragment_MembersInjector implements MembersInjector<AddKeyNfcFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Feeds the base class's factory field. It is separate from viewModelFactoryProvider, although
   * both yield a ViewModelFactory.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private AddKeyNfcFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.factoryProvider = factoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AddKeyNfcFragment instance) {
    // Base fields are set first through the base injector's static methods, so every subclass
    // follows the same assignment rules. The order among these calls has no effect, since each
    // writes a separate field.
    BaseKeysActivationNfcFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseKeysActivationNfcFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    BaseKeysActivationNfcFragment_MembersInjector.injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    BaseKeysActivationNfcFragment_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<AddKeyNfcFragment> create(
      Provider<AnalyticsApi> analyticsProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddKeyNfcFragment_MembersInjector(analyticsProvider, factoryProvider, userSessionFeatureApiProvider, remoteConfigManagerProvider, sectionNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so the field must stay accessible from this package for injection
   * to compile.
   */
  public static void injectSectionNavigator(AddKeyNfcFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectViewModelFactory(AddKeyNfcFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
