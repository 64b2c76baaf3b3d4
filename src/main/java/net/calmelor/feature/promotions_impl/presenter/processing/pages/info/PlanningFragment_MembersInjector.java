/*
 * Fills the dependency fields of a PlanningFragment after it has been constructed, taking the
 * values from four providers held by one injector object. injectMembers resolves the remote
 * settings manager, the resource extension and the view-model factory at once. It hands the
 * analytics provider over unresolved, so the fragment pulls an AnalyticsApi only when it calls get
 * on it. Each field also has a static setter, which injectMembers goes through and which other
 * code can call for a single field without building an injector.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class PlanningFragment_MembersInjector implements MembersInjector<PlanningFragment> {
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given and none is
   * called until injectMembers runs.
   */
  private PlanningFragment_MembersInjector(Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PlanningFragment instance) {
    injectAnalytics(instance, analyticsProvider);
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<PlanningFragment> create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlanningFragment_MembersInjector(analyticsProvider, remoteConfigProvider, resourceProvider, viewModelFactoryProvider);
  }

  /**
   * Takes the javax.inject type, and injectMembers passes the stored dagger.internal.Provider
   * straight in, which compiles only because that type is a subtype of it.
   */
  public static void injectAnalytics(PlanningFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfig(PlanningFragment instance,
      RemoteSettingsConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectResourceProvider(PlanningFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectViewModelFactory(PlanningFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
