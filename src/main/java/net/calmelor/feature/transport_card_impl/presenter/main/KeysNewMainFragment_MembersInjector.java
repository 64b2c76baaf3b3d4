/*
 * Sets six dependencies on a KeysNewMainFragment: analytics, remote settings, view model factory,
 * resource provider, user session API and section navigator. create only keeps the providers.
 * injectMembers first hands the analytics provider to BaseKeysFragment_MembersInjector, then
 * resolves each remaining provider and writes its value through the matching static setter. The
 * setters assign fields directly, so those fields must stay reachable from this package.
 */
package net.calmelor.feature.transport_card_impl.presenter.main;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.transport_card_impl.presenter.BaseKeysFragment_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class KeysNewMainFragment_MembersInjector implements MembersInjector<KeysNewMainFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private KeysNewMainFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(KeysNewMainFragment instance) {
    // Unlike the others, analytics is passed as the Provider itself, not a resolved value, so
    // injectAnalytics decides when get() is called.
    BaseKeysFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    // The other providers are resolved here, once per injectMembers call, in the order listed.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<KeysNewMainFragment> create(Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new KeysNewMainFragment_MembersInjector(analyticsProvider, remoteConfigManagerProvider, viewModelFactoryProvider, resourceProvider, userSessionFeatureApiProvider, sectionNavigatorProvider);
  }

  public static void injectRemoteConfigManager(KeysNewMainFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    // This is a plain assignment with no null check; the same holds for every setter below.
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectViewModelFactory(KeysNewMainFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectResourceProvider(KeysNewMainFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectUserSessionFeatureApi(KeysNewMainFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }

  public static void injectSectionNavigator(KeysNewMainFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
