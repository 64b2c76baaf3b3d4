/*
 * Fills four fields of a TransportCardItemDetailsFragment: an analytics provider, the view model
 * factory, the remote settings manager and the section navigator. Analytics is not set by this
 * class. The unresolved provider is handed to BaseKeysFragment_MembersInjector.injectAnalytics
 * instead. The other three providers are resolved on each injectMembers call and written through
 * this class's own static setters. create builds the injector from the four providers in that same
 * order.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.transport_card_impl.presenter.BaseKeysFragment_MembersInjector;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class TransportCardItemDetailsFragment_MembersInjector implements MembersInjector<TransportCardItemDetailsFragment> {
  /**
   * Kept as a provider because it is passed on without get().
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private TransportCardItemDetailsFragment_MembersInjector(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  public static MembersInjector<TransportCardItemDetailsFragment> create(
      Provider<AnalyticsApi> analyticsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new TransportCardItemDetailsFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider, remoteConfigManagerProvider, sectionNavigatorProvider);
  }

  /**
   * Analytics is injected first, through the base fragment's injector, then the fragment's own
   * fields. Every call to this method resolves the three remaining providers again.
   */
  @Override
  public void injectMembers(TransportCardItemDetailsFragment instance) {
    BaseKeysFragment_MembersInjector.injectAnalytics(instance, analyticsProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  /**
   * Each static setter writes one field directly and can be used alone. None of them checks its
   * argument for null.
   */
  public static void injectViewModelFactory(TransportCardItemDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemoteConfigManager(TransportCardItemDetailsFragment instance,
      RemoteSettingsConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectSectionNavigator(TransportCardItemDetailsFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
