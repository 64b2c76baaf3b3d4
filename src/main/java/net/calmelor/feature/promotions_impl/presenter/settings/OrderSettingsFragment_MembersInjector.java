/*
 * Fills four fields of an existing OrderSettingsFragment: the view model factory, the user session
 * feature API, the section navigator and the remote settings manager. create() captures one
 * provider per field. injectMembers() then resolves each provider and writes the value through the
 * matching static inject method. Those static methods assign the fragment's fields directly, so
 * the fields must stay reachable from this package, and code that already holds a value can call
 * them one at a time.
 */
package net.calmelor.feature.promotions_impl.presenter.settings;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class OrderSettingsFragment_MembersInjector implements MembersInjector<OrderSettingsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private OrderSettingsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * The fragment is created elsewhere and this only sets fields on it, so the values are absent
   * until this has run. Calling it twice replaces them with whatever the providers return at that
   * time.
   */
  @Override
  public void injectMembers(OrderSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static MembersInjector<OrderSettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new OrderSettingsFragment_MembersInjector(viewModelFactoryProvider, userSessionFeatureApiProvider, sectionNavigatorProvider, remoteConfigManagerProvider);
  }

  /**
   * Writes the field with no null check, so passing null leaves the fragment with a null factory.
   */
  public static void injectViewModelFactory(OrderSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserSessionFeatureApi(OrderSettingsFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectSectionNavigator(OrderSettingsFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectRemoteConfigManager(OrderSettingsFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
